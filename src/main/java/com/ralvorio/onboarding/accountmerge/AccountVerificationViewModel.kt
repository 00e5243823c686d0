/*
 * Drives a verification screen where the user picks a masked phone number or email and asks for a
 * verification link. Init fills a MutableStateFlow of view state from the repository, and each
 * user callback replaces it with a modified copy. A LiveData mirror restores and persists that
 * state through the SavedStateHandle under the key "state". Send errors and exit requests go out
 * through a separate events LiveData. Sending reads the current selectedId, so the selection must
 * be set before the primary button is clicked.
 */
package com.ralvorio.onboarding.accountmerge

import com.ralvorio.onboarding.R
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AccountVerificationViewModel(
    private val repository: AccountVerificationRepository,
    savedStateHandle: SavedStateHandle,
    private val tracker: TrackingManager
) : ViewModel() {
    val viewState = MutableStateFlow(AccountVerificationViewState())

    // Restores the saved view state first, then keeps saving every later one
    val state: LiveData<Parcelable> = run {
        // Observable delegate: every assignment also writes the new value back into the handle, so
        // the value read from the handle is only the starting point.
        var savedState: Parcelable? by Delegates.observable(savedStateHandle.get<Parcelable>("state")) { _, _, new ->
            savedStateHandle["state"] = new
        }
        viewState
            // do not save initial state
            .filter { it.email.isNotEmpty() || it.phoneNumber.isNotEmpty() }
            .conflate<Parcelable>()
            .onEach {
                savedState = it
            }
            .onStart { savedState?.let { emit(it) } }
            .asLiveData(viewModelScope.coroutineContext)
    }

    val events = MutableLiveData<AccountVerificationEvent>()
    /**
     * eventsView is the same instance as events, so observers of either receive the same events.
     */
    val eventsView: MutableLiveData<AccountVerificationEvent> = events

    init {
        // option1 is the phone row and is hidden when the masked phone is empty; option2 is the
        // email row and follows the masked email the same way.
        viewState.value = viewState.value.copy(
            email = repository.getMaskedEmail(),
            phoneNumber = repository.getMaskedPhoneNumber(),
            option1Visibility = if (
                repository.getMaskedPhoneNumber().isEmpty()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            },
            option2Visibility = if (
                repository.getMaskedEmail().isEmpty()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
    }

    fun updatePrimaryButton() {
        // Once the retry limit is reached the state is left as it is, so the button keeps its
        // current text and enabled flag.
        if (!repository.isRetryLimitReached()) {
            viewState.value = viewState.value.copy(
                secondaryButtonVisibility = View.VISIBLE,
                primaryButtonText = R.string.send_a_link,
                primaryButtonEnabled = true
            )
        }
    }

    fun sendVerificationLink() {
        viewModelScope.launch {
            // Any selectedId other than email_option, including the default phone_option, sends to
            // the phone.
            val useEmail = viewState.value.selectedId == R.id.email_option
            val destination = if (useEmail) {
                repository.getMaskedEmail()
            } else {
                repository.getMaskedPhoneNumber()
            }
            val payload = mapOf("value" to (if (useEmail) "email" else "phone"))
            // Tracking runs before the send, so the interaction is recorded even when sending
            // fails.
            tracker.trackElementInteractionWithDefaults(
                elementName = "returning user new account required identity verification CTA",
                properties = payload
            )
            // Failure posts HandleError with the exception, while success changes neither events
            // nor state.
            when (val sendVerificationLinkResult = repository.sendVerificationLink(destination, useEmail)) {
                is Try.Failure -> events.value =
                    AccountVerificationEvent.HandleError(sendVerificationLinkResult.exception)
                is Try.Success -> Unit
            }
        }
    }

    /** The second option (the email) is chosen when isNewAccount is set, else the first (the phone). */
    fun onCheckedChange(isNewAccount: Boolean) {
        // true selects email_option and false selects phone_option.
        viewState.value = viewState.value.copy(
            selectedId = if (isNewAccount) R.id.email_option else R.id.phone_option
        )
    }

    fun onUserRadioButtonClick() = updatePrimaryButton()

    fun onNewRadioButtonClick() = updatePrimaryButton()

    fun onPrimaryButtonClick() = sendVerificationLink()

    fun onSecondaryButtonClick() = onExitAppClick()

    fun onExitAppClick() {
        events.value = AccountVerificationEvent.ExitApp
    }

    /**
     * The Factory omits the tracker, so implementations must supply the TrackingManager
     * themselves.
     */
    interface Factory {
        fun create(
            repository: AccountVerificationRepository,
            savedStateHandle: SavedStateHandle
        ): AccountVerificationViewModel
    }
}
