/*
 * Drives the code entry step of a password reset. It keeps PasswordResetOTPState in the
 * SavedStateHandle under "state" and sends one-shot events for loading, errors and navigation.
 * updateOtpCode enables submitting only at exactly six characters. verifyCode checks the code and
 * sends CodeValidated with the reset token. resendCode asks for a new code, stores the new
 * confirmationId, disables resend and starts a 30 second timer. The timer's ticks rewrite the
 * button title until onFinish re-enables it. Every state change goes through _setState, which
 * replaces the whole stored state with a copy.
 */
package com.ralvorio.authentication.passwordreset.validateotp

import com.ralvorio.authentication.R
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.usecase.ResendPasswordResetOTP
import com.ralvorio.authentication.usecase.ResendPasswordResetOTPErrorCode
import com.ralvorio.authentication.usecase.ResendPasswordResetUseCase
import com.ralvorio.authentication.usecase.VerifyCodePasswordResetUseCase
import com.ralvorio.data.authentication.models.PasswordResetValidationErrorCode
import com.ralvorio.data.authentication.models.VerifyCode
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.Locale

class PasswordResetOTPViewModel @AssistedInject constructor(
    val verifyCodePasswordResetUseCase: VerifyCodePasswordResetUseCase,
    val resendPasswordResetUseCase: ResendPasswordResetUseCase,
    val trackingManager: TrackingManager,
    @Assisted val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /* -------------------------------------------------------------------------------------------
     * State
     * ------------------------------------------------------------------------------------------ */
    val initialState: PasswordResetOTPState = PasswordResetOTPState()

    /**
     * Uses the same key that _setState writes, so every write is seen here. initialState applies
     * only when nothing is saved.
     */
    val state: LiveData<PasswordResetOTPState> =
        savedStateHandle.getLiveData("state", initialState)

    /* -------------------------------------------------------------------------------------------
     * Events
     * ------------------------------------------------------------------------------------------ */
    private val _events = MutableLiveData<SingleEvent<PasswordResetOTPEvent>>()
    val events: LiveData<SingleEvent<PasswordResetOTPEvent>> = _events

    /**
     * Only the latest timer is held. Each resend replaces the reference, and onCleared cancels
     * only that one.
     */
    var countdownTimer: CountDownTimer? = null

    /* -------------------------------------------------------------------------------------------
     * View actions
     * ------------------------------------------------------------------------------------------ */

    @JvmName("currentState")
    fun _currentState(): PasswordResetOTPState {
        // Reads straight from the handle, so a value written by _setState is visible at once to
        // the next copy.
        return savedStateHandle.get<PasswordResetOTPState>("state") ?: initialState
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer's callbacks from writing state after the ViewModel is gone.
        countdownTimer?.cancel()
    }

    @JvmName("setState")
    fun _setState(value : PasswordResetOTPState) {
        savedStateHandle["state"] = value
    }

    fun updateOtpCode(value: CharSequence?) {
        // A null value is stored as an empty string with sending disabled. For example, "12345"
        // and "1234567" disable sending and "123456" enables it.
        _setState(_currentState().copy(
            otpCode = value ?: "",
            enableSendCodeButton = value != null && value.length == 6
        ))
    }

    fun resendCode() {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "Resend Code Button")
        )

        viewModelScope.launch {
            _events.setSingleEventValue(PasswordResetOTPEvent.ShowLoading)

            // Both values are read at launch. plainUsername gives the unformatted phone number
            // when isPhoneNumber is set.
            val u = _currentState().plainUsername
            val c = _currentState().confirmationId
            when (val result: ResendPasswordResetOTP = resendPasswordResetUseCase(u, c)) {
                is ResendPasswordResetOTP.Success -> {
                    _events.setSingleEventValue(PasswordResetOTPEvent.DismissLoading)

                    // The new confirmationId replaces the old one, so a later verifyCode uses the
                    // id of the latest code. Resend stays disabled until the timer's onFinish.
                    _setState(_currentState().copy(
                        confirmationId = result.confirmationId,
                        enableResendCodeButton = false,
                    ))
                    startCountdownTimer()
                }
                is ResendPasswordResetOTP.Error -> {
                    _events.setSingleEventValue(PasswordResetOTPEvent.DismissLoading)
                    when (result.code) {

                        // These three codes become CancellationFailed. Every other error code
                        // carries its cause in an Error event.
                        ResendPasswordResetOTPErrorCode.NO_PENDING_RESET,
                        ResendPasswordResetOTPErrorCode.CANCELLATION_NOT_ALLOWED,
                        ResendPasswordResetOTPErrorCode.INVALID_CONTACT_FORMAT -> {
                            _events.setSingleEventValue(PasswordResetOTPEvent.CancellationFailed)
                        }
                        else -> {
                            _events.setSingleEventValue(PasswordResetOTPEvent.Error(result.cause))
                        }
                    }
                }
            }
        }
    }

    fun startCountdownTimer() {
        countdownTimer =
            object: CountDownTimer(30000L, 1000L) {
                override fun onFinish() {
                    _setState(_currentState().copy(
                        enableResendCodeButton = true,
                        resendButtonTitle = StyleableText(R.string.log_in_resend_button_enabled)
                    ))
                }

                // For example, 12400 ms left gives 12, formatted as "00:12" and passed as the
                // argument of the disabled title. The fixed "00" minutes holds because the
                // countdown never exceeds 30 seconds.
                override fun onTick(millisUntilFinished: Long) {
                    _setState(_currentState().copy(
                        resendButtonTitle = StyleableText.Builder(
                            stringRes = R.string.log_in_resend_button_disabled
                        )
                            .addArgs(
                                String.format(
                                    Locale.getDefault(),
                                    "00:%02d",
                                    (millisUntilFinished / 1000).toInt()
                                )
                            )
                            .build()
                    ))
                }
            }.start()
    }

    fun verifyCode() {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "Submit Code Button")
        )

        // The click is tracked before this guard, so a press with fewer than six characters is
        // still counted but sends no request.
        if (_currentState().otpCode.length < 6) return

        viewModelScope.launch {
            _events.setSingleEventValue(PasswordResetOTPEvent.ShowLoading)
            // Calls verifyCode on the use case's aaaRepository rather than invoking the use case
            // itself.
            when (val result: VerifyCode =
                verifyCodePasswordResetUseCase.aaaRepository.verifyCode(
                    _currentState().plainUsername,
                    _currentState().otpCode.toString(),
                    _currentState().confirmationId
                )
            ) {

                is VerifyCode.Error -> {
                    when (result.errorCode) {
                        // Only VALIDATION_FAILED becomes ValidationFailed. Any other code is sent
                        // as an Error with its exception.
                        PasswordResetValidationErrorCode.VALIDATION_FAILED -> {
                            _events.setSingleEventValue(PasswordResetOTPEvent.ValidationFailed)
                        }
                        else -> {
                            _events.setSingleEventValue(PasswordResetOTPEvent.Error(result.exception))
                        }
                    }
                }
                is VerifyCode.Success -> {
                    _events.setSingleEventValue(
                        PasswordResetOTPEvent.CodeValidated(
                            isPhoneNumber = _currentState().isPhoneNumber,
                            usernamePlain = _currentState().plainUsername,
                            passwordResetToken = result.passwordResetToken
                        )
                    )
                }
            }
            // Runs after either branch, so loading is dismissed only after the result event has
            // been set.
            _events.setSingleEventValue(PasswordResetOTPEvent.DismissLoading)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The SavedStateHandle is supplied at creation, and the other constructor dependencies are
         * injected.
         */
        fun create(args: SavedStateHandle): PasswordResetOTPViewModel
    }
}
