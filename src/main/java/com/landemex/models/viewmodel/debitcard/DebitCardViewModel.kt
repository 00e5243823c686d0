/*
 * Holds one user's debit card details for the lightning-speed feature and runs the network calls
 * that load, enroll, check and remove that card. Each call runs in a coroutine on the main
 * dispatcher and reports its outcome through the single Listener. Enrollment runs as a chain:
 * updateDebitCard, then checkStatusOfLightningSpeed, then onDebitCardUploadSuccess, then
 * fetchDebitCard. fetchDebitCard copies the deserialized card into the mutable fields and picks
 * callbacks by EnrollmentFlow. Those fields are the shared state that writeToParcel and the Parcel
 * constructor save and restore in one fixed order.
 */
package com.landemex.models.viewmodel.debitcard

import android.os.Parcel
import android.os.Parcelable
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.LightningSpeedSource
import com.landemex.tracking.UserAttemptedEnrollLightningSpeedParameters
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedEnterCard
import com.landemex.util.AHDensityUtil
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.NativeApiKamino
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DebitCardData
import com.welmetor.swagger_v2.model.DebitCardIssueType
import com.welmetor.swagger_v2.model.DebitCardResponse
import com.welmetor.swagger_v2.model.Image
import com.welmetor.swagger_v2.model.PostDebitCardResponse
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The API and serializer parameters default to the ApiModule instances, so a caller can pass other
 * implementations. The card fields start as an empty "no card" state until fetchDebitCard fills
 * them.
 */
class DebitCardViewModel(
    var lastFour: String? = "",
    var cardType: DebitCardResponse.CardType = DebitCardResponse.CardType.OTHER,
    var cardStatus: DebitCardResponse.CardStatus = DebitCardResponse.CardStatus.NoCard,
    var cardExpirationMonth: Int = 0,
    var cardExpirationYear: Int = 0,
    var cardStatusDisplayText: String? = "",
    var cardImageUrl: String? = "",
    var lightningSpeedSource: LightningSpeedSource? = null,
    val nativeApi: NativeApi = ApiModule.nativeApi,
    val nativeApiKamino: NativeApiKamino = ApiModule.nativeApiKamino,
    val serializer: JsonSerializer = ApiModule.serializer
) : Parcelable {
    /**
     * Every callback goes through listener?., so any result that arrives before setListener is
     * called is silently dropped.
     */
    private var listener: Listener? = null

    // Initialize main scope
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Only the source is set here. The card fields and API clients keep the primary constructor
     * defaults.
     */
    constructor(lightningSpeedSource: LightningSpeedSource) : this() {
        this.lightningSpeedSource = lightningSpeedSource
    }

    /**
     * Each operation ends in exactly one of these paths. A success result, onServerError for a
     * non-"ok" status, or onRalvorioException for a failed call or a failed parse.
     */
    interface Listener {
        fun onDebitCardUploaded(headline: String, content: String)
        fun onDebitCardLoaded()
        fun onDebitCardDeleted()
        fun onOptingForRewards(response: PostDebitCardResponse?)
        fun onRalvorioException(exception: RalvorioException)
        fun onServerError(response: StatusMessageResponse)
    }

    /**
     * Tells fetchDebitCard which callbacks to fire once the card has loaded. The two enroll cases
     * carry the upload response, which may be null, so its headline and content can be shown.
     */
    sealed class EnrollmentFlow {
        data class EnrollInLightningSpeedAndRewards(val postDebitCardResponse: PostDebitCardResponse?): EnrollmentFlow()
        data class EnrollInLightningSpeed(val postDebitCardResponse: PostDebitCardResponse?): EnrollmentFlow()
        object LoadDebitCardAfterEnrollment: EnrollmentFlow()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The card fields are all updated before any listener callback fires, so callbacks can read
     * the fresh values. A parse failure leaves earlier fields partly overwritten and reports
     * onRalvorioException.
     */
    fun fetchDebitCard(enrollmentFlow: EnrollmentFlow) {
        uiScope.launch {
            when (val result = nativeApi.getLightningSpeedSettings()) {
                is ApiResponse.Success ->
                    if (result.data.status.equals("ok", ignoreCase = true)) {
                        try {
                            val message = result.data.message
                            // An anonymous TypeToken subclass keeps the full type at runtime for
                            // the deserializer.
                            val type = object : TypeToken<DebitCardResponse>() {}.type
                            val debitCardResponse = serializer.deserialize(message, type) as DebitCardResponse
                            lastFour = debitCardResponse.lastFour
                            // A missing card type or status falls back to OTHER or NoCard instead
                            // of staying null.
                            cardType = debitCardResponse.cardType ?: DebitCardResponse.CardType.OTHER
                            cardStatus = debitCardResponse.cardStatus ?: DebitCardResponse.CardStatus.NoCard
                            cardExpirationMonth = debitCardResponse.expirationMonth
                            cardExpirationYear = debitCardResponse.expirationYear
                            cardStatusDisplayText = debitCardResponse.cardStatusDisplayText
                            // Logo images are converted to the v1 model so the density helper can
                            // choose one. If it returns null, cardImageUrl keeps its previous
                            // value.
                            AHDensityUtil.getImageWithClosestDensity(debitCardResponse.debitCardLogo.map { it.toV1() }.toMutableList())?.let { cardImageUrl = it.url }
                            // For plain enrollment, the headline and content come from the upload
                            // response, and each is an empty string when the response or field is
                            // null. Uploaded fires before loaded.
                            if (enrollmentFlow is EnrollmentFlow.EnrollInLightningSpeed) {
                                listener?.onDebitCardUploaded(
                                    enrollmentFlow.postDebitCardResponse?.headline
                                        ?: "",
                                    enrollmentFlow.postDebitCardResponse?.content
                                        ?: ""
                                )
                                listener?.onDebitCardLoaded()
                            }
                            else if (enrollmentFlow is EnrollmentFlow.EnrollInLightningSpeedAndRewards) {
                                // Only onOptingForRewards fires on this branch, with no load
                                // callback. showDebitCardStatus is the method in this class that
                                // later fires the uploaded and loaded pair.
                                listener?.onOptingForRewards(enrollmentFlow.postDebitCardResponse)
                            }
                            else if (enrollmentFlow is EnrollmentFlow.LoadDebitCardAfterEnrollment) {
                                listener?.onDebitCardLoaded()
                            }
                        } catch (exception: RalvorioException) {
                            listener?.onRalvorioException(exception)
                        }
                    }
                    else {
                        // A non-"ok" status hands the whole response to the listener. The card
                        // fields are left unchanged.
                        listener?.onServerError(result.data)
                    }
                is ApiResponse.Error -> listener?.onRalvorioException(result.error)
            }
        }
    }

    /**
     * Success only calls onDebitCardDeleted when the status is "ok", compared ignoring case.
     * Either way, the rewards flag is then cleared in shared preferences. A failed call leaves the
     * flag untouched.
     */
    fun deleteDebitCard() {
        uiScope.launch {
            when (val result = nativeApi.removeLightningSpeed()) {
                is ApiResponse.Success -> {
                    if (result.data.status.equals("ok", ignoreCase = true)) {
                        listener?.onDebitCardDeleted()
                    } else {
                        listener?.onServerError(result.data)
                    }
                    // Clear the rewards enrollment flag whenever the delete call gets a response from the server.
                    SharedPrefsRepositories.getInstance().putBoolean("CARD_ENROLLED_IN_REWARDS", false)
                }
                is ApiResponse.Error -> listener?.onRalvorioException(result.error)
            }
        }
    }

    /**
     * The attempt is tracked as successful for any Success response, before its content is
     * checked. The Error path tracks false and reports the exception.
     */
    fun updateDebitCard(debitCardData: DebitCardData, isUserEligibleForRewards: Boolean) {
        uiScope.launch {
            when (val result = nativeApiKamino.signUpForLightningSpeed(debitCardData)) {
                is ApiResponse.Success -> {
                    AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedEnrollLightningSpeed, UserAttemptedEnrollLightningSpeedParameters(true, null))
                    // The data returned by the sign-up call is passed on as the
                    // hasImmediatePushAvailability flag for the status check.
                    checkStatusOfLightningSpeed(result.data, isUserEligibleForRewards)
                }
                is ApiResponse.Error -> {
                    AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserAttemptedEnrollLightningSpeed, UserAttemptedEnrollLightningSpeedParameters(false, null))
                    listener?.onRalvorioException(result.error)
                }
            }
        }
    }

    /**
     * An "ok" status moves on to parsing the upload response. Otherwise onServerError or
     * onRalvorioException ends the chain, and no card fetch starts.
     */
    fun checkStatusOfLightningSpeed(hasImmediatePushAvailability: Boolean, isUserEligibleForRewards: Boolean) {
        uiScope.launch {
            when (val result = nativeApi.checkStatusOfLightningSpeed(hasImmediatePushAvailability)) {
                is ApiResponse.Success -> {
                    if (result.data.status.equals("ok", ignoreCase = true)) {
                        onDebitCardUploadSuccess(result.data.message, isUserEligibleForRewards)
                    } else {
                        listener?.onServerError(result.data)
                    }
                }
                is ApiResponse.Error -> listener?.onRalvorioException(result.error)
            }
        }
    }

    /**
     * The upload event is logged only after the response deserializes. A failure reaches
     * onRalvorioException and no card fetch starts.
     */
    internal suspend fun onDebitCardUploadSuccess(message: Any?, isUserEligibleForRewards: Boolean) {
        // This switches to the main dispatcher, so the listener callbacks and field writes stay on
        // the main thread whatever context the caller uses.
        withContext(Dispatchers.Main) {
            try {
                val debitCardResponse = serializer.deserialize(message, object : TypeToken<PostDebitCardResponse>() {}.type) as PostDebitCardResponse
                AHTracking.logEvent(AnalyticsEvent.EventDebitCardUploaded)
                // Eligibility decides the flow. Eligible users get only onOptingForRewards after
                // the fetch, and the rest get the uploaded and loaded callbacks.
                if (isUserEligibleForRewards) {
                    fetchDebitCard(EnrollmentFlow.EnrollInLightningSpeedAndRewards(debitCardResponse))
                } else {
                    fetchDebitCard(EnrollmentFlow.EnrollInLightningSpeed(debitCardResponse))
                }
            } catch (e: RalvorioException) {
                listener?.onRalvorioException(e)
            }
        }
    }

    /**
     * Builds the text from the upload response and cash-back state, then fires uploaded followed
     * by loaded. This is the same pair the plain enrollment flow produces.
     */
    fun showDebitCardStatus(response: PostDebitCardResponse?, cashBackState: FragLightningSpeedEnterCard.CashBackState) {
        val (headline, content) = fetchMessage(response, cashBackState)
        listener?.onDebitCardUploaded(headline, content)
        listener?.onDebitCardLoaded()
    }

    /**
     * The headline and body start from the response, or are empty when it is null. Example: with
     * result UserEnrolled, content "Card added." and state ENROLLED, the body becomes "Card added.
     * " plus enrolledAndCashBack, and the headline is unchanged.
     */
    private fun fetchMessage(postDebitCardResponse: PostDebitCardResponse?, cashBackState: FragLightningSpeedEnterCard.CashBackState): Pair<String, String> {
        var headline = postDebitCardResponse?.headline ?: ""
        var message = StringBuilder(postDebitCardResponse?.content ?: "")
        // A null response makes the subject null, so it falls through to the else branch.
        when (postDebitCardResponse?.result) {
            DebitCardIssueType.UserEnrolled -> {
                    when (cashBackState) {
                        // Each appended sentence starts with a space to separate it from the
                        // server content. ERROR is worded the same as UNENROLLED.
                        FragLightningSpeedEnterCard.CashBackState.ENROLLED -> message.append(" ${RewardsDataModel.enrolledAndCashBack}")
                        FragLightningSpeedEnterCard.CashBackState.UNENROLLED -> message.append(" ${RewardsDataModel.enrolledWithoutCashBack}")
                        FragLightningSpeedEnterCard.CashBackState.ERROR -> message.append(" ${RewardsDataModel.enrolledWithoutCashBack}")
                    }
            }
            DebitCardIssueType.EnrolledNotDebitVerified -> {
                when (cashBackState) {
                    FragLightningSpeedEnterCard.CashBackState.ENROLLED -> message.append(" ${RewardsDataModel.enrolledDebitNotVerifiedAndCashBack}")
                    FragLightningSpeedEnterCard.CashBackState.UNENROLLED -> message.append(" ${RewardsDataModel.enrolledWithoutCashBack}")
                    FragLightningSpeedEnterCard.CashBackState.ERROR -> message.append(" ${RewardsDataModel.enrolledWithoutCashBack}")
                }
            }
            else -> {
                // Any other result, or no response at all, is shown as a failed verification
                when (cashBackState) {
                    // On the failure branch the server content is thrown away and replaced, not
                    // appended to. Only the ENROLLED state gets the cash-back variant.
                    FragLightningSpeedEnterCard.CashBackState.ENROLLED -> message = StringBuilder(RewardsDataModel.verificationFailedAndCashBack)
                    else -> message = StringBuilder(RewardsDataModel.verificationFailedWithoutCashBack)
                }
                // The headline is also replaced, so a null response still shows the
                // verification-failed title.
                headline = RewardsDataModel.verificationFailedTitle
            }
        }
        return Pair(headline, message.toString())
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order the Parcel constructor reads them. Changing one side
     * without the other corrupts restored objects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(lastFour)
            // Enums are stored by ordinal. Reordering the constants of CardType or CardStatus
            // changes which value a stored ordinal maps back to.
            writeInt(cardType.ordinal)
            writeInt(cardStatus.ordinal)
            writeInt(cardExpirationMonth)
            writeInt(cardExpirationYear)
            writeString(cardStatusDisplayText)
            writeString(cardImageUrl)
            // The source is written with Java serialization and may be null.
            writeSerializable(lightningSpeedSource)
        }
    }

    /**
     * Values are read in the order writeToParcel wrote them. Each ordinal indexes into values().
     * The API clients and serializer fall back to the defaults, and no listener is restored.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        DebitCardResponse.CardType.values()[source.readInt()],
        DebitCardResponse.CardStatus.values()[source.readInt()],
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readSerializable() as? LightningSpeedSource
    )

    /**
     * valueOf matches by constant name, so the v2 resolution value must name a constant in the v1
     * enum, or it throws IllegalArgumentException.
     */
    private fun Image.toV1(): com.welmetor.swagger.model.Image { // Convert from Api Module v2, to Api Module v1 image.
        val image = com.welmetor.swagger.model.Image()
        image.resolution = com.welmetor.swagger.model.Image.ResolutionEnum.valueOf(resolution.value)
        image.url = url
        return image
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * system looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardViewModel> = object : Parcelable.Creator<DebitCardViewModel> {
            override fun createFromParcel(source: Parcel): DebitCardViewModel = DebitCardViewModel(source)

            override fun newArray(size: Int): Array<DebitCardViewModel?> = arrayOfNulls(size)
        }

        /**
         * The names match exactly and by case. For example, "Mastercard" or an empty string falls
         * to OTHER, while "MasterCard" gives MASTERCARD.
         */
        fun getCardTypeEnumForStripeCard(stripeCardType: String): DebitCardData.CardType {
            return when (stripeCardType) {
                "American Express" -> DebitCardData.CardType.AMEX
                "MasterCard" -> DebitCardData.CardType.MASTERCARD
                "JCB" -> DebitCardData.CardType.JCB
                "Visa" -> DebitCardData.CardType.VISA
                "Discover" -> DebitCardData.CardType.DISCOVER
                else -> DebitCardData.CardType.OTHER
            }
        }
    }
}
