package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.ui.util.style.StyleableText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.settings.R
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * existingEmail is not read by any shown member. isPrimary is forwarded to the use case and echoed
 * in the success event.
 */
internal class PersonalEmailEditViewModel(
    private val existingEmail: String,
    private val isPrimary: Boolean,
    savedStateHandle: SavedStateHandle,
    private val sendVerificationCodeUseCase: SendEmailVerificationCodeUseCase,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * The state is backed by savedStateHandle under the key "email_state" and starts as Initial.
     */
    private val state = CachedState(
        savedStateHandle,
        "email_state",
        PersonalEmailEditViewState.Initial
    )
    val uiState = state.asLiveData()

    private val mutableEvents = MutableLiveData<SingleEvent<PersonalEmailEditEvent>>()
    val events: MutableLiveData<SingleEvent<PersonalEmailEditEvent>> = mutableEvents

    fun sendVerification(newEmail: String) {
        viewModelScope.launch {
            // This is emitted before the suspending call, so observers always receive it before
            // the outcome event.
            mutableEvents.setSingleEventValue(PersonalEmailEditEvent.SendingVerificationCode)
            // Each call emits exactly one follow-up event. On failure the cause is dropped and
            // only a fixed message is sent.
            when (val result = sendVerificationCodeUseCase.execute(newEmail, isPrimary)) {
                is Result.Success -> {
                    // The confirmation id from the use case is carried with the email and
                    // isPrimary into the next step.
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

    companion object

    interface Factory {
        fun create(
            existingEmail: String,
            isPrimary: Boolean,
            savedStateHandle: SavedStateHandle
        ): PersonalEmailEditViewModel
    }
}
