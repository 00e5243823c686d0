/*
 * Runs an email verification flow: it asks the server to email a code to an address, then
 * exchanges the code the user enters for a verification id, and reports every outcome through
 * listener callbacks. Each request runs on the IO dispatcher inside a coroutine launched on the
 * main dispatcher, so callbacks are invoked on the main thread. The email address and verification
 * id survive parceling, written and read in the same order. verifyEmail depends on emailAddress
 * having been stored by a successful send or restored from a parcel. The companion stores the send
 * time in shared preferences to report the delay until code submission once, and builds sign-up
 * screen text.
 */
package com.landemex.models.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.SubmitVerificationCodeParameters
import com.landemex.tracking.TimeBucketSubmitVerificationCode
import com.landemex.util.CustomTypefaceSpan
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.VerificationIdParams
import com.welmetor.swagger_v2.model.VerificationIdResult
import com.welmetor.swagger_v2.model.VerificationRequestParams
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Parcelable so the address and id can be saved and restored, and a CoroutineScope on the main
 * dispatcher so the launch calls below need no outside scope.
 */
class EmailVerificationViewModel(source: Parcel? = null): Parcelable, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    internal val api by lazy { ApiModule.nativeApi }

    /**
     * Reads the forced-survey flag from shared preferences, defaulting to false; property
     * initializers run in declaration order, so this must stay above surveyMonkeyEnabled, which
     * passes it to Configurable at construction.
     */
    private var surveyMonkeyEnabledValProvider: () -> Boolean = {
        SharedPrefsRepositories.getInstance().getBoolean(
            "ForcedSurveyShowKey",
            false
        )
    }

    val surveyMonkeyHash: String by Configurable(
            "SURVEY_HASH_PLACEHOLDER",
            "act_m32_survey_hash",
            ConfigurationSourceType.DynamicContent
    )

    val surveyMonkeyEnabled: Boolean by Configurable(
        surveyMonkeyEnabledValProvider,
        "act_m32_survey_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Read in the same order writeToParcel writes them; with no parcel both start as null.
     */
    var emailAddress: String? = source?.readString()
    var verificationId: String? = source?.readString()

    fun clear() {
        emailAddress = null
        // emailAddress was just set to null, so this also nulls verificationId.
        verificationId = emailAddress
    }

    /**
     * Error callbacks shared by the send and verify listeners.
     */
    interface Listener {
        fun onRalvorioException(exception: RalvorioException)
        fun onServerError(errorMessage: String?)
        fun onEmailInvalid()
        fun onEmailAlreadyInUse(sentEmail:String?)
    }

    interface SendEmailListener : Listener {
        fun onVerificationEmailSent()
    }

    /**
     * A null address is sent as an empty string. On success the send time is persisted, the
     * address is stored for later verification and resend, and the listener is told; on failure
     * the stored address is left as it was.
     */
    fun checkEmailIsValidAndSendEmailVerification(emailAddress: String?, listener: SendEmailListener?) {
        launch {
            val verificationParams = VerificationRequestParams(emailAddress ?: "")

            val response = withContext(Dispatchers.IO) { api.verificationRequest(verificationParams) }

            if (response is ApiResponse.Success) {
                AHTracking.logEvent(AnalyticsEvent.EventVerificationEmailSent)
                emailSentTimestamp = System.currentTimeMillis()
                this@EmailVerificationViewModel.emailAddress = emailAddress
                listener?.onVerificationEmailSent()
                return@launch
            }

            if (response is ApiResponse.Error) {
                // Non-HTTP errors fail the safe cast and give a null code, so they fall through to
                // onRalvorioException along with any unlisted status.
                when ((response.error as? HttpException)?.code) {
                    400 -> listener?.onEmailInvalid()
                    409 -> listener?.onEmailAlreadyInUse(emailAddress)
                    else -> listener?.onRalvorioException(response.error)
                }
            }
        }
    }

    /**
     * Resends to the stored address; if none is stored, the request goes out with an empty string.
     */
    fun resendCode(listener: SendEmailListener) {
        checkEmailIsValidAndSendEmailVerification(emailAddress, listener)
    }

    interface VerifyEmailListener : Listener {
        fun onVerificationSuccess()
        fun onInvalidCode()
    }

    /**
     * The params are built before launching, so they capture emailAddress as it is at call time. A
     * 404 is reported as a wrong code; success stores the returned verification id.
     */
    fun verifyEmail(verificationCode: String, listener: VerifyEmailListener?) {
        val verificationParams = VerificationIdParams(emailAddress = emailAddress ?: "", code = verificationCode)

        launch {
            val response = withContext(Dispatchers.IO) { api.verificationId(verificationParams) }

            if (response is ApiResponse.Success<*>) {
                verificationId = (response.data as VerificationIdResult).verificationId
                listener?.onVerificationSuccess()
                return@launch
            }

            if (response is ApiResponse.Error) {
                when ((response.error as? HttpException)?.code) {
                    400 -> listener?.onEmailInvalid()
                    409 -> listener?.onEmailAlreadyInUse(emailAddress)
                    404 -> listener?.onInvalidCode()
                    else -> listener?.onRalvorioException(response.error)
                }
            }
        }
    }

    /**
     * Order must match the reads in the constructor: emailAddress first, then verificationId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
        dest.writeString(verificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        // Constants
        private const val ONE_SECOND = 1000
        private const val ONE_MINUTE = 60 * ONE_SECOND

        /**
         * Persisted in shared preferences under KEY_EMAIL_SENT_TIMESTAMP; 0 means no pending send.
         */
        var emailSentTimestamp: Long
            get() = SharedPrefsRepositories.getInstance().getLong(KEY_EMAIL_SENT_TIMESTAMP, 0)
            set(timestamp) = SharedPrefsRepositories.getInstance().putLong(KEY_EMAIL_SENT_TIMESTAMP, timestamp)

        /**
         * Reading this resets the stored timestamp to 0, so it yields a value once per sent email
         * and null afterwards. Example: sent at T, read at T + 90000 ms gives 90000 and
         * ThirtySecondsToTwoMinutes. The millisecond duration is narrowed to Int.
         */
        val submitVerificationCodeParameters: SubmitVerificationCodeParameters?
            get() {
                val timestamp = emailSentTimestamp
                if (timestamp == 0L) {
                    return null
                }

                val timeToSubmitVerificationCode = System.currentTimeMillis() - timestamp
                val timeBucket = getTimeBucketForDuration(timeToSubmitVerificationCode)
                emailSentTimestamp = 0

                return SubmitVerificationCodeParameters(timeToSubmitVerificationCode.toInt(), timeBucket)
            }

        // Keys
        private const val KEY_EMAIL_SENT_TIMESTAMP = "emailSentTimestamp"

        /**
         * Each bound is exclusive: exactly 30000 ms falls into ThirtySecondsToTwoMinutes, and a
         * negative duration falls into ZeroToThirtySeconds.
         */
        private fun getTimeBucketForDuration(duration: Long): TimeBucketSubmitVerificationCode {
            return when {
                duration < 30 * ONE_SECOND -> TimeBucketSubmitVerificationCode.ZeroToThirtySeconds
                duration < 2 * ONE_MINUTE -> TimeBucketSubmitVerificationCode.ThirtySecondsToTwoMinutes
                duration < 5 * ONE_MINUTE -> TimeBucketSubmitVerificationCode.TwoMinutesToFiveMinutes
                duration < 15 * ONE_MINUTE -> TimeBucketSubmitVerificationCode.FiveMinutesToFifteenMinutes
                duration < 30 * ONE_MINUTE -> TimeBucketSubmitVerificationCode.FifteenMinutesToThirtyMinutes
                else -> TimeBucketSubmitVerificationCode.MoreThanThirtyMinutes
            }
        }

        private const val SIGN_UP_EMAIL_ALREADY_EXIST_MESSAGE = "{email} is already in use."
        private const val SIGN_UP_FORMAT_KEY_EMAIL = "{email}"
        /**
         * The template inlines the literal placeholder, so the message still contains "{email}"
         * for the replace call to fill.
         */
        private const val SIGN_UP_VERIFICATION_CODE_MESSAGE = "We sent a verification code to ${SIGN_UP_FORMAT_KEY_EMAIL}"

        /**
         * Parcelable factory; createFromParcel passes the parcel to the constructor, which reads
         * the two strings back.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerificationViewModel> = object : Parcelable.Creator<EmailVerificationViewModel> {
            override fun createFromParcel(source: Parcel): EmailVerificationViewModel {
                return EmailVerificationViewModel(source)
            }
            override fun newArray(size: Int): Array<EmailVerificationViewModel?> {
                return arrayOfNulls(size)
            }
        }

        fun getSignupEnterEmailAlreadyExistsDialogHeadlineText(sentEmail:String) : String{
            return SIGN_UP_EMAIL_ALREADY_EXIST_MESSAGE.replace(SIGN_UP_FORMAT_KEY_EMAIL,sentEmail)
        }

        fun getSignupEnterVerificationCodeMessageTextV2(context : Context, emailAddress: String): SpannableString {
            val color = ContextCompat.getColor(context, R.color.blueberry)
            val colorFSBlue = ForegroundColorSpan(color)
            val typeface: Typeface = Typeface.create("sans-serif", Typeface.BOLD)
            val tf = CustomTypefaceSpan(typeface)
            val fullText = SIGN_UP_VERIFICATION_CODE_MESSAGE.replace(SIGN_UP_FORMAT_KEY_EMAIL,emailAddress)
            val startEmailLength = fullText.indexOf(emailAddress)
            val endEmailLength = startEmailLength + emailAddress.length
            val spannable = SpannableString(fullText)
            spannable.setSpan(tf, startEmailLength, endEmailLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(colorFSBlue, startEmailLength, endEmailLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return spannable
        }

    }
}
