/*
 * Drives the personal-email edit screen. Each field change is validated into a view state, and a
 * send-code request runs through the use case and reports back as one-shot events. State lives in
 * a CachedState built on the SavedStateHandle, while events go out as SingleEvent-wrapped
 * LiveData. onSendVerificationCodeClicked reads the current state, so a code can only be sent
 * after onEmailFieldChanged has produced a ValidEmail. Screen views and button taps are tracked
 * with isPrimary attached.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.ui.util.style.StyleableText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.settings.R
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.launch

internal class PersonalEmailEditViewModel(
    private val existingEmail: String,
    private val isPrimary: Boolean,
    savedStateHandle: SavedStateHandle,
    private val sendVerificationCodeUseCase: SendEmailVerificationCodeUseCase,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Starts as Initial under the key "email_state" in the saved state handle, and uiState exposes
     * it as LiveData.
     */
    private val state = CachedState<PersonalEmailEditViewState>(
        savedStateHandle,
        "email_state",
        PersonalEmailEditViewState.Initial
    )
    val uiState = state.asLiveData()

    private val mutableEvents = MutableLiveData<SingleEvent<PersonalEmailEditEvent>>()
    val events: MutableLiveData<SingleEvent<PersonalEmailEditEvent>> = mutableEvents

    fun onScreenResumed() {
        trackingManager.trackScreenViewWithDefaults(SCREEN_NAME, mapOf("isPrimary" to isPrimary))
    }

    /**
     * Replaces the whole state on every edit, so any text that isValidEmail rejects becomes
     * InvalidEmail with the error string rather than keeping the last valid value.
     */
    fun onEmailFieldChanged(email: String) {
        state.update(
            if (email.isValidEmail()) {
                PersonalEmailEditViewState.ValidEmail(email, ctaEnabled = true)
            } else {
                PersonalEmailEditViewState.InvalidEmail(email, StyleableText(R.string.invalid_email_error))
            }
        )
    }

    /**
     * A code is sent only while the field holds a valid email; the tap is tracked either way.
     */
    fun onSendVerificationCodeClicked() {
        trackingManager.trackElementInteraction("Send Code Button", SCREEN_NAME, mapOf("isPrimary" to isPrimary))
        (state.value as? PersonalEmailEditViewState.ValidEmail)?.let { sendVerification(it.email) }
    }

    /**
     * Public and unchecked, so a caller passing an email directly skips the ValidEmail check.
     * SendingVerificationCode is emitted before the suspending call so the UI can show progress,
     * and the coroutine is bound to viewModelScope.
     */
    fun sendVerification(newEmail: String) {
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(PersonalEmailEditEvent.SendingVerificationCode)
            // On success, the confirmation id is forwarded with the email and isPrimary for the
            // next step. On failure, the error detail is dropped and only a fixed message is sent.
            when (val result = sendVerificationCodeUseCase.execute(newEmail, isPrimary)) {
                is Result.Success -> {
                    mutableEvents.setSingleEventValue(PersonalEmailEditEvent.VerificationCodeSent(
                        newEmail,
                        StyleableText(R.string.verification_code_sent_success_format),
                        result.data.ralvorioConfirmationId,
                        isPrimary
                    ))
                }
                is Result.Failure -> {
                    mutableEvents.setSingleEventValue(PersonalEmailEditEvent.ErrorSendingVerificationCode(
                        StyleableText(R.string.verification_error_sending_message)
                    ))
                }
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "Settings - Update Username - Email"
    }

    interface Factory {
        fun create(
            existingEmail: String,
            isPrimary: Boolean,
            savedStateHandle: SavedStateHandle
        ): PersonalEmailEditViewModel
    }
}
