/*
 * Runs a device-verification screen. On creation it requests a one-time code and starts a
 * 60-second resend countdown, then checks codes the user enters against the confirmation id
 * returned by the last successful send. The countdown lives in a cached state tied to the
 * SavedStateHandle and is exposed as LiveData. One-shot outcomes such as sending, sent, verified,
 * invalid code, expired token and errors are sent as single events. HTTP 400 bodies are parsed to
 * tell an expired request token apart from other failures.
 */
package com.ralvorio.authentication.login.deviceverification

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.R
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.userexternal.model.SendDeviceVerificationError
import com.ralvorio.network.userexternal.model.ValidateDeviceVerificationError
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class DeviceVerificationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val loginSource: LoginSource,
    @Assisted private val requestToken: String,
    private val deviceVerificationRepo: DeviceVerificationRepository,
    internal val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Saved under STATE_KEY in the saved state handle. The default is the full countdown, so 60000
     * ms becomes ResendTimerPending("01:00") before the first tick arrives.
     */
    private val cachedState =
        CachedState<DeviceVerificationViewState>(
            savedStateHandle,
            STATE_KEY,
            DeviceVerificationViewState.ResendTimerPending(remainingTimeInSeconds = toTimerSeconds(RESEND_TIMER_TOTAL_TIME_MS)),
        )
    val state: LiveData<DeviceVerificationViewState> = cachedState.asLiveData()

    /**
     * Holds the single running countdown. sendVerification and onCleared cancel it before
     * replacing or dropping it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Null until a send succeeds, and overwritten by every later successful send. verifyCode
     * cannot reach the network without it.
     */
    private val cachedConfirmationId = CachedValue<String?>(savedStateHandle, CONFIRMATION_ID_KEY, null)

    internal val _events: MutableLiveData<SingleEvent<DeviceVerificationEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<DeviceVerificationEvent>> = _events

    /**
     * Used only as the accountType attribute in trackInteraction.
     */
    internal val accountType: String
        get() = if (loginSource.isEmail) "email" else "phone"

    /**
     * The send is launched on viewModelScope, so the timer starts right away. A successful send
     * then restarts it, so the countdown effectively runs from the moment the code was sent.
     */
    init {
        sendVerification()
        startCountdownTimer()
    }

    /**
     * Emits SendingVerificationCode before the request. A failure whose exception is not an
     * HttpException reaches handleSendOtpError as null and ends in the generic send error.
     */
    fun sendVerification() {
        viewModelScope.launch {
            _events.setSingleEvent(DeviceVerificationEvent.SendingVerificationCode)

            when (val response = deviceVerificationRepo.sendVerificationOtp(requestToken)) {
                is Try.Failure -> handleSendOtpError(response.exception as? HttpException)
                is Try.Success -> {
                    // Without this cancel, the old and new timers would both write ticks into
                    // cachedState.
                    timer?.cancel()
                    startCountdownTimer()
                    cachedConfirmationId.value = response.value.ralvorioConfirmationId
                    _events.setSingleEvent(
                        DeviceVerificationEvent.VerificationCodeSent(
                            loginSource.username,
                            StyleableText.Builder(R.string.verification_code_sent).build(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * The tracking call runs before validation, so blank input is tracked too. A blank code, or no
     * confirmation id because no send has succeeded yet, emits ErrorVerifyingCode with the
     * invalid-code text and skips the request.
     */
    fun verifyCode(verificationCode: String?) {
        val confirmationId = cachedConfirmationId.value
        trackingManager.trackInteraction("Device verification - Verify code", "Device verification - Verification code input")

        if (verificationCode.isNullOrBlank() || confirmationId.isNullOrBlank()) {
            _events.setSingleEvent(DeviceVerificationEvent.ErrorVerifyingCode(StyleableText.Builder(R.string.invalid_code_error).build()))
            return
        }
        // VerifyingCode is emitted only after the local checks pass. Success carries the username
        // so the screen can continue the login.
        viewModelScope.launch {
            _events.setSingleEvent(DeviceVerificationEvent.VerifyingCode)

            when (val response = deviceVerificationRepo.verifyOtp(requestToken, verificationCode, confirmationId)) {
                is Try.Failure -> handleValidationError(response.exception as? HttpException)
                is Try.Success -> {
                    _events.setSingleEvent(
                        DeviceVerificationEvent.CodeVerificationSuccess(
                            loginSource.username,
                            StyleableText.Builder(R.string.device_verify_success).build(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Adds the email-or-phone account type to each tracked interaction under the
     * verification-code-input category.
     */
    internal fun trackInteraction(label: String) {
        trackingManager.trackInteraction(
            label,
            "Device verification - Verification code input",
            mapOf("accountType" to accountType),
        )
    }

    /**
     * Ticks every 1000 ms over 60000 ms. For example, millisUntilFinished of 45000 becomes
     * "00:45". When the timer finishes, the state switches to ResendEnabled.
     */
    private fun startCountdownTimer() {
        timer = object : CountDownTimer(RESEND_TIMER_TOTAL_TIME_MS, RESEND_TIMER_COUNTDOWN_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                cachedState.value = DeviceVerificationViewState.ResendTimerPending(
                    toTimerSeconds(millisUntilFinished),
                )
            }

            override fun onFinish() {
                cachedState.value = DeviceVerificationViewState.ResendEnabled
            }
        }.start()
    }

    /**
     * Only a 400 response body is inspected. A NoPendingDeviceVerification reason becomes
     * RequestTokenExpired. Every other case, including other 400 reasons, bodies that fail to
     * parse and non-HTTP failures, becomes ErrorSendingVerificationCode.
     */
    private fun handleSendOtpError(exception: HttpException?) {
        if (exception?.code == BAD_REQUEST) {
            // An unparsable error body is treated as having no error reason
            val errorReason =
                try {
                    NetworkModule.jsonSerializer.deserialize(
                        exception.response,
                        object :
                            TypeToken<SendDeviceVerificationError>() {}.type,
                    ) as SendDeviceVerificationError?
                } catch (e: Exception) {
                    null
                }
            // The safe call makes a null or unparsed body compare unequal, so it falls through to
            // the generic send error.
            if (errorReason?.errorReason
                == SendDeviceVerificationError.ErrorReason.NoPendingDeviceVerification
            ) {
                _events.setSingleEvent(DeviceVerificationEvent.RequestTokenExpired(StyleableText.Builder(R.string.device_verify_request_token_expired).build()))
                return
            }
        }

        _events.setSingleEvent(
            DeviceVerificationEvent.ErrorSendingVerificationCode(
                StyleableText.Builder(R.string.verification_code_send_error).build(),
            ),
        )
    }

    /**
     * Has three outcomes. A 400 with NoPendingDeviceVerification becomes RequestTokenExpired. Any
     * other 400, including a body that fails to parse, becomes InvalidCode. A non-400 or non-HTTP
     * failure becomes ErrorVerifyingCode with the generic network error text.
     */
    private fun handleValidationError(exception: HttpException?) {
        if (exception?.code == BAD_REQUEST) {
            // An unparsable error body is treated as having no error reason
            val errorReason =
                try {
                    NetworkModule.jsonSerializer.deserialize(
                        exception.response,
                        object :
                            TypeToken<ValidateDeviceVerificationError>() {}.type,
                    ) as ValidateDeviceVerificationError?
                } catch (e: Exception) {
                    null
                }
            if (errorReason?.errorReason
                == ValidateDeviceVerificationError.ErrorReason.NoPendingDeviceVerification
            ) {
                _events.setSingleEvent(DeviceVerificationEvent.RequestTokenExpired(StyleableText.Builder(R.string.device_verify_request_token_expired).build()))
                return
            }

            _events.setSingleEvent(DeviceVerificationEvent.InvalidCode(StyleableText.Builder(R.string.invalid_code_error).build()))
            return
        }

        _events.setSingleEvent(DeviceVerificationEvent.ErrorVerifyingCode(NetworkErrorStringsDataModel.errorGeneric.asStyleableText()))
    }

    // Returns the first four-digit code found in the SMS text, or an empty string
    internal fun parseSmsMessage(smsMessage: String): String {
        // groups[0] is the whole match, which here equals the capture group. A longer digit run
        // yields only its first four digits, so "code 123456" gives "1234", and text with no
        // four-digit run gives "".
        val matches = Regex("(\\d{4})").find(smsMessage)
        return matches?.groups?.firstOrNull()?.value ?: ""
    }

    /**
     * Formats milliseconds as zero-padded mm:ss, dropping leftover milliseconds. For example,
     * 125000 gives 2 minutes and 5 seconds, which is "02:05", and 59999 gives "00:59".
     */
    internal fun toTimerSeconds(timeMs: Long): String {
        fun formatForTimer(time: Long) = if (time < 10) "0$time" else "$time"

        val minutes = timeMs / 1000 / 60
        val seconds = (timeMs / 1000) % 60

        return "${formatForTimer(minutes)}:${formatForTimer(seconds)}"
    }

    /**
     * Dagger assisted factory: the caller supplies the saved state handle, login source and
     * request token, and injection supplies the repository and tracking manager.
     */
    @Suppress("UNUSED")
    @dagger.assisted.AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            loginSource: LoginSource,
            requestToken: String,
        ): DeviceVerificationViewModel
    }

    /**
     * Stops the countdown so it does not keep updating cachedState after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    companion object {
        private const val CONFIRMATION_ID_KEY = "confirmation_id"
        private const val STATE_KEY = "email_state"

        /**
         * The resend countdown runs for 60 seconds and updates once per second. BAD_REQUEST
         * selects which failures get their body parsed.
         */
        private const val RESEND_TIMER_TOTAL_TIME_MS = 60L * 1000
        private const val RESEND_TIMER_COUNTDOWN_INTERVAL_MS: Long = 1000
        private const val BAD_REQUEST = 400
    }
}
