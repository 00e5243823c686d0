/*
 * Runs an email verification screen: it counts down until a new code may be requested, submits a
 * typed code for verification, and resends a fresh code. A MutableStateFlow holds the view state,
 * and each change is copied into the SavedStateHandle and exposed as LiveData. One-shot outcomes
 * go to the view as SingleEvent LiveData. A CountDownTimer, started at construction and again
 * after each successful resend, switches between the pending timer and the resend button.
 * submitCode checks its input, may first emit a confirmation event, and then calls the verify use
 * case; resendVerification replaces the confirmation id that later submits use.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.ui.util.style.StyleableText
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.network.userexternal.model.ValidateVerificationError
import com.ralvorio.network.userexternal.model.ValidateVerificationErrorReason
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.settings.R
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PersonalEmailVerificationViewModel @AssistedInject constructor(
    private val settingsProfileDataSource: SettingsProfileDataSource,
    private val sendEmailVerificationCodeUseCase: SendEmailVerificationCodeUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    val trackingManager: TrackingManager,
    private val serializer: JsonSerializer,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("email") private val email: String,
    @Assisted("code") confirmationId: String?,
    @Assisted("isPrimary") val isPrimary: Boolean
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * The "email" and "code" qualifiers must match those on the constructor so Dagger can tell
         * apart the two String-typed assisted parameters.
         */
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("email") email: String,
            @Assisted("code") confirmationId: String?,
            @Assisted("isPrimary") isPrimary: Boolean
        ): PersonalEmailVerificationViewModel
    }

    /**
     * The second visibility is GONE when the email is already primary, VISIBLE otherwise. A
     * confirmation id restored from saved state wins over confirmationId, which may be null until
     * a resend supplies one.
     */
    private val uiState = MutableStateFlow(
        PersonalEmailVerificationViewState(
            formatTime(TIMER_COUNTDOWN_MILLIS),
            if (isPrimary) {
                View.GONE
            } else {
                View.VISIBLE
            },
            savedStateHandle.get<PersonalEmailVerificationViewState>("state")?.cachedConfirmationId
                ?: confirmationId,
            View.GONE,
            View.VISIBLE
        )
    )

    /**
     * The initial value is read from the handle under "state". afterChange runs on every
     * assignment, even when the value is unchanged, so the handle always holds the last state
     * written.
     */
    private var savedState: PersonalEmailVerificationViewState? by object :
        ObservableProperty<PersonalEmailVerificationViewState?>(
            savedStateHandle.get<PersonalEmailVerificationViewState>("state")
        ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: PersonalEmailVerificationViewState?,
            newValue: PersonalEmailVerificationViewState?
        ) {
            savedStateHandle["state"] = newValue
        }
    }

    // Every new state is written to the saved state handle; new collectors get the saved state first
    val uiStateLiveData: LiveData<PersonalEmailVerificationViewState> = uiState.asStateFlow()
        .onEach { savedState = it }
        .onStart { savedState?.let { emit(it) } }
        .asLiveData(viewModelScope.coroutineContext)

    private val _events = MutableLiveData<SingleEvent<PersonalEmailVerificationEvent>>()
    /**
     * Read-only view of _events. Every outcome of submitCode and resendVerification is posted here
     * through setSingleEventValue.
     */
    internal val eventsView = _events as LiveData<SingleEvent<PersonalEmailVerificationEvent>>

    /**
     * Kept so the running timer can be cancelled before a resend restarts it and when the
     * ViewModel is cleared.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * The countdown begins when the ViewModel is created. A ViewModel rebuilt from saved state
     * starts again from the full 60 seconds.
     */
    init {
        countdownTimer = startCountdownTimer()
    }

    /**
     * With makePrimaryChecked true and sendAnyway false, this emits ConfirmVerifyingCode and
     * returns without a network call. A second call with sendAnyway true then verifies with
     * makePrimary true. Analytics are recorded before any validation, so rejected attempts are
     * tracked too.
     */
    fun submitCode(
        verificationCode: String?,
        makePrimaryChecked: Boolean,
        sendAnyway: Boolean
    ) {
        // Read once, before launching. A resend that finishes during verification does not change
        // the id this call uses.
        val cachedConfirmationId = uiState.value.cachedConfirmationId

        val isPrimary = this.isPrimary
        if (sendAnyway) {
            trackingManager.trackElementInteraction(
                elementName = "Yep, Sounds Good",
                screenName = "Settings - Update Username - Verification Code Input - Email",
                parameters = mapOf("isPrimary" to isPrimary)
            )
        } else {
            trackingManager.trackElementInteraction(
                elementName = "Verify code",
                screenName = "Settings - Update Username - Verification Code Input - Email",
                parameters = mapOf("isPrimary" to isPrimary, "makePrimaryChecked" to makePrimaryChecked)
            )
        }

        // A null or blank id occurs when the factory received no confirmationId, nothing was
        // restored, and no resend has succeeded yet.
        if (verificationCode.isNullOrBlank() || cachedConfirmationId.isNullOrBlank()) {
            _events.setSingleEventValue(
                PersonalEmailVerificationEvent.ErrorVerifyingCode(errorMessage = StyleableText(R.string.common_unknown_error_message))
            )
            return
        }

        if (makePrimaryChecked && !sendAnyway) {
            // Confirm action
            _events.setSingleEventValue(PersonalEmailVerificationEvent.ConfirmVerifyingCode(verificationCode = verificationCode))
            return
        }

        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared. VerifyingCode is
        // posted before the suspending call.
        viewModelScope.launch {
            _events.setSingleEventValue(PersonalEmailVerificationEvent.VerifyingCode)
            when (val result = verifyEmailUseCase.execute(
                code = verificationCode,
                confirmationIdRalvorio = cachedConfirmationId,
                isPrimary = isPrimary,
                makePrimary = makePrimaryChecked
            )) {
                is Result.Failure -> {
                    val exception = result.error
                    // This is null for any error that is not an HttpException, and such errors
                    // reach HandleOtherError.
                    val statusCode = (exception as? HttpException)?.statusCode

                    if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        val errorBody: ValidateVerificationError? =
                            serializer.deserializeOrNull<ValidateVerificationError>((exception as HttpException).body)
                        val errorReason = errorBody?.errorReason
                        // Only a Conflict reason maps to UserConflict. A missing body or any other
                        // reason on a 400 is reported as InvalidCode.
                        if (errorReason == ValidateVerificationErrorReason.Conflict) {
                            _events.setSingleEventValue(PersonalEmailVerificationEvent.UserConflict)
                        } else {
                            _events.setSingleEventValue(
                                PersonalEmailVerificationEvent.InvalidCode(
                                    errorMessage = StyleableText(
                                        R.string.common_unknown_error_message
                                    )
                                )
                            )
                        }
                    } else {
                        _events.setSingleEventValue(PersonalEmailVerificationEvent.HandleOtherError(exception = exception))
                    }
                }
                is Result.Success -> {
                    // For example, isPrimary false with makePrimaryChecked true passes the email
                    // here. isPrimary false with the box unchecked passes null.
                    val primaryContact = if (isPrimary || makePrimaryChecked) {
                        // set contact as primary Contact
                        email
                    } else {
                        null
                    }
                    // Called before the success event, so the stored contact info is updated
                    // before the view hears of success.
                    settingsProfileDataSource.updateContactInfo(primaryContact, email)
                    _events.setSingleEventValue(
                        PersonalEmailVerificationEvent.CodeVerificationSuccess(
                            email = email,
                            successMessage = StyleableText(R.string.personalEmailVerification_successToast)
                        )
                    )
                }
            }
        }
    }

    /**
     * This does not check the countdown, so the view alone decides when a resend is offered.
     */
    fun resendVerification() {
        viewModelScope.launch {
            _events.setSingleEventValue(PersonalEmailVerificationEvent.ResendingVerificationCode)
            when (val result = sendEmailVerificationCodeUseCase.execute(
                isPrimary = isPrimary,
                email = email
            )) {
                is Result.Success -> {
                    // Cancelling first prevents two timers from writing to uiState at once.
                    countdownTimer?.cancel()
                    countdownTimer = startCountdownTimer()
                    val newConfirmationId = result.data.ralvorioConfirmationId
                    // Stored in the view state, so the new id also reaches the SavedStateHandle
                    // through uiStateLiveData's onEach and is used by later submits.
                    uiState.value = uiState.value.copy(cachedConfirmationId = newConfirmationId)
                    _events.setSingleEventValue(
                        PersonalEmailVerificationEvent.VerificationCodeResent(
                            email = email,
                            successMessage = StyleableText(R.string.personalEmailVerification_resentToast)
                        )
                    )
                }
                is Result.Failure -> {
                    // On failure the timer and the cached id are left unchanged.
                    _events.setSingleEventValue(
                        PersonalEmailVerificationEvent.ErrorResendingVerificationCode(
                            errorMessage = StyleableText(R.string.personalEmailVerification_resendErrorToast)
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Stops the timer from writing to uiState after the ViewModel is cleared.
        countdownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Ticks every 1000 ms over 60_000 ms and returns the timer already started. Each tick shows
     * the pending timer and hides the resend button, and onFinish reverses both.
     */
    private fun startCountdownTimer() = object : CountDownTimer(TIMER_COUNTDOWN_MILLIS, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            uiState.value = uiState.value.copy(
                remainingTimeInSeconds = formatTime(millisUntilFinished),
                resendCodePendingTimerVisibility = View.VISIBLE,
                resendCodeButtonVisibility = View.GONE
            )
        }

        override fun onFinish() {
            uiState.value = uiState.value.copy(
                resendCodePendingTimerVisibility = View.GONE,
                resendCodeButtonVisibility = View.VISIBLE
            )
        }
    }.start()

    /**
     * Formats as minutes:seconds without zero padding. 60_000 gives "1:0", 59_400 gives "0:59" and
     * 5_000 gives "0:5".
     */
    private fun formatTime(time: Long): String =
        "${time / 1000 / 60}:${time / 1000 % 60}"

    companion object {
        /**
         * Length of the countdown, also used for the initial text "1:0" shown before the first
         * tick.
         */
        private const val TIMER_COUNTDOWN_MILLIS = 60_000L
        const val DEFAULT_REQUEST_CODE = 0
    }
}
