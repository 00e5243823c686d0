/*
 * Runs the one-time-code verification screen by holding an OtpViewState in a MutableStateFlow that
 * is seeded from the SavedStateHandle and exposed as LiveData. Each distinct state that passes
 * through the LiveData is written back to the handle. A countdown coroutine started at
 * construction ticks the resend timer text every second and sets it to null at zero. verifyOtp and
 * resendVerification each launch a coroutine that sets isLoading around a use case call, then map
 * the result into the toast, error or success fields. A successful resend restarts the countdown.
 */
package com.ralvorio.authentication.login.otp

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.authentication.usecases.otp.OtpResult
import com.ralvorio.data.authentication.usecases.otp.OtpUseCase
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpResult
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.authentication.R
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted contact is used only to pick accountType. The use cases and tracker come from the
 * dependency graph.
 */
class OtpViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted contact: String,
    private val otpLogin: OtpUseCase,
    private val resendOtp: ResendOtpUseCase,
    internal val tracker: TrackingManager
) : ViewModel() {

    /**
     * Lets the caller supply the SavedStateHandle and contact when creating the ViewModel, while
     * injection fills in the remaining parameters.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            contact: String
        ): OtpViewModel
    }

    /**
     * Reuses the parcelable stored under ARG_KEY_VIEW_STATE when it is an OtpViewState. Otherwise
     * it starts a fresh state with the full timer text "01:00" and every other argument false or
     * null.
     */
    internal val _state = MutableStateFlow(
        savedStateHandle.get<Parcelable>(ARG_KEY_VIEW_STATE) as? OtpViewState
            ?: OtpViewState(false, TIMER_MILLISECONDS.toTimerSeconds(), null, null, null, false)
    )

    // Mirrors the latest view state into the SavedStateHandle so it survives process death
    private var savedViewState: Parcelable? by Delegates.observable<Parcelable?>(
        savedStateHandle[ARG_KEY_VIEW_STATE]
    ) { _, _, newValue -> savedStateHandle[ARG_KEY_VIEW_STATE] = newValue }

    /**
     * onStart emits the saved state first, so a restored state reaches observers before any new
     * update. distinctUntilChanged keeps an identical state from being written to the handle
     * again.
     */
    val state: LiveData<OtpViewState> = (_state as Flow<OtpViewState>)
        .distinctUntilChanged()
        .onEach { savedViewState = it }
        .onStart { savedViewState?.let { emit(it as OtpViewState) } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Becomes "email" when the contact passes isValidEmail and "phone" otherwise. It is attached
     * to resend tracking events.
     */
    internal val accountType = if (contact.isValidEmail) "email" else "phone"

    companion object {
        const val TIMER_MILLISECONDS = 60_000L
        const val TIMER_STEP_MS = 1000L
        const val ARG_KEY_VIEW_STATE = "key_view_state"
    }

    /**
     * Keeps the running countdown so it can be cancelled before a restart and when the ViewModel
     * is cleared.
     */
    private var timerJob: Job? = null

    init {
        // The countdown always restarts from the full minute, so a restored timer text is replaced
        // by "00:59" after the first tick.
        startCountDown()
    }

    override fun onCleared() {
        cancelCountDown()
        super.onCleared()
    }

    // Extracts the six-digit verification code from an SMS body, or "" if none is found
    internal fun parseSmsMessage(sms: String): String {
        // Matches the first run of six consecutive digits with no word boundaries. For example,
        // "Code 1234567" yields "123456". Returns "" when no such run exists.
        val pattern = Regex("(\\d{6})")
        return pattern.find(sms)?.groups?.firstOrNull()?.value ?: ""
    }

    private fun startCountDown() {
        timerJob = viewModelScope.launch {
            var remaining = TIMER_MILLISECONDS
            // Runs 60 one-second ticks. The remaining time goes from 59000 ("00:59") down to 0
            // ("00:00"), then the timer becomes null to signal that resend is available.
            while (remaining > 0) {
                delay(TIMER_STEP_MS)
                remaining -= TIMER_STEP_MS
                _state.update { it.copy(resendTimeRemaining = remaining.toTimerSeconds()) }
            }
            _state.update { it.copy(resendTimeRemaining = null) }
        }
    }

    /**
     * Truncates to whole seconds. For example, 60000 gives 60 s, which is 1 min 0 s, so "01:00".
     * 9000 gives "00:09", and anything under 1000 gives "00:00".
     */
    fun Long.toTimerSeconds(): String {
        fun formatForTimer(value: Long): String = if (value < 10) "0$value" else "$value"

        val totalSeconds = this / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${formatForTimer(minutes)}:${formatForTimer(seconds)}"
    }

    fun verifyOtp(otp: String?) {
        tracker.trackInteraction(
            "Device verification - Verify code",
            "Device verification - Verification code input"
        )

        // A null or blank code sets errorMessage without calling the use case and leaves isLoading
        // untouched.
        if (otp.isNullOrBlank()) {
            _state.update {
                it.copy(
                    errorMessage = StyleableText.Builder(
                        R.string.invalid_code_error
                    ).build()
                )
            }
            return
        }

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val params = OtpParams(otp)
            val result = otpLogin(params)
            // Loading is cleared before the result is handled, so each branch below only sets
            // messages. No branch clears an earlier errorMessage.
            _state.update { it.copy(isLoading = false) }
            when (result) {
                is OtpResult.Failure -> {
                    _state.update {
                        // Failures are shown through the same toastMessage field that
                        // emitToastMessage writes.
                        it.copy(toastMessage = NetworkErrorStringsDataModel.errorGeneric.asStyleableText())
                    }
                }

                is OtpResult.Invalid -> {
                    emitToastMessage(R.string.invalid_code_error)
                }

                is OtpResult.Success -> {
                    // Only this branch sets isSuccess, together with the success toast.
                    _state.update {
                        it.copy(
                            toastMessage = StyleableText.Builder(
                                R.string.device_verify_success
                            ).build(),
                            isSuccess = true
                        )
                    }
                }
            }
        }
    }

    fun resendVerification() {
        trackInteraction("Device verification - Resend code")

        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val result = resendOtp()
            _state.update { it.copy(isLoading = false) }
            // Every non-success outcome shows the same resend error toast and leaves the timer
            // running.
            when (result) {
                is ResendOtpResult.Failure,
                is ResendOtpResult.NoSessionId,
                is ResendOtpResult.RequiresCooldown,
                is ResendOtpResult.Unknown -> {
                    emitToastMessage(R.string.verification_code_resend_error)
                }

                is ResendOtpResult.Success -> {
                    // Cancels the old loop first so two countdowns never write the timer at once.
                    // The text is reset to "01:00" immediately rather than after the first tick.
                    cancelCountDown()
                    _state.update { it.copy(resendTimeRemaining = TIMER_MILLISECONDS.toTimerSeconds()) }
                    startCountDown()
                    emitToastMessage(R.string.verification_code_sent)
                }
            }
        }
    }

    /**
     * Wraps a string resource id in a StyleableText and replaces any previous toastMessage.
     */
    private fun emitToastMessage(message: Int) {
        _state.update {
            it.copy(
                toastMessage = StyleableText.Builder(message).build()
            )
        }
    }

    private fun cancelCountDown() {
        timerJob?.cancel()
    }

    /**
     * Sends the event through ActivationSuccessTracker with the accountType attribute. verifyOtp
     * calls tracker.trackInteraction directly and sends no such attribute.
     */
    internal fun trackInteraction(interactionName: String) {
        ActivationSuccessTracker.trackInteraction(
            tracker,
            interactionName,
            "Device verification - Verification code input",
            mapOf(
                "accountType" to accountType
            )
        )
    }
}
