/*
 * Runs the edit-phone screen. Each typed number is debounced, normalized and checked through the
 * verification repository, and the outcome becomes a ValidPhone or InvalidPhone state in a state
 * flow that is copied into SavedStateHandle while the flow is collected. Continuing sends a
 * verification code only for a number already marked ValidPhone, so onPhoneNumberUpdated must
 * finish before onContinueClicked can send anything. Progress and results of the send go out as
 * one-shot events, and the stored consent flag travels with the success event.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.ui.util.style.StyleableText
import android.telephony.PhoneNumberUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.MainDispatcher
import com.ralvorio.network.userregistration.model.PhoneNumberValidationError
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * existingPhone is compared against the separator-stripped input only when isPrimary is true. The
 * Factory supplies existingPhone, isPrimary and savedStateHandle; the other parameters come from
 * elsewhere.
 */
class PersonalPhoneEditViewModel(
    private val existingPhone: String,
    val isPrimary: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val sendPhoneVerificationCodeUseCase: SendPhoneVerificationCodeUseCase,
    private val phoneVerificationRepo: PersonalPhoneVerificationRepository,
    val trackingManager: TrackingManager,
    private val subscriptionConfigVars: SubscriptionsConfigVars,
    @MainDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /** The SMS ads consent box; the code-sent event carries it on as optInSMSAds. */
    var isCheckboxChecked = false
    /**
     * Holds the one pending debounce-and-validate coroutine. It is replaced on every keystroke,
     * and sends are not tracked here.
     */
    private var activeJob: Job? = null

    /**
     * The Initial state is built only when SavedStateHandle has nothing under KEY_STATE. The
     * compliance widgets, success display and CTA all start off.
     */
    private val viewStateFlow: MutableStateFlow<PersonalPhoneEditViewState> = MutableStateFlow(
        savedStateHandle[KEY_STATE] ?: PersonalPhoneEditViewState.Initial(
            smsComplianceText = subscriptionConfigVars.smsDisclosure,
            showSMSComplianceWidgets = false,
            showSuccess = false,
            ctaEnabled = false,
            tosMessage = subscriptionConfigVars.editPhoneNumberTos,
            tosLinkText = subscriptionConfigVars.editPhoneNumberTosLink
        )
    )

    // Every emitted state is persisted so it survives process death
    val viewState: Flow<PersonalPhoneEditViewState> =
        viewStateFlow.onEach { savedStateHandle[KEY_STATE] = it }

    /**
     * Each value is wrapped in SingleEvent so that an observer that resubscribes is not handed an
     * event that was already handled.
     */
    private val singleEvents = MutableLiveData<SingleEvent<PersonalPhoneEditEvent>>()
    val events: LiveData<SingleEvent<PersonalPhoneEditEvent>> = singleEvents

    /**
     * Emits SendingVerificationCode before the request starts. The use case gets the normalized
     * number, but the success event carries the raw phoneNumber as passed in. isCheckboxChecked is
     * read only when the request succeeds, so a consent change made while the request is running
     * is included.
     */
    fun sendVerification(phoneNumber: String) {
        viewModelScope.launch(dispatcher) {
            singleEvents.setSingleEventValue(PersonalPhoneEditEvent.SendingVerificationCode)
            val normalizedPhoneNumber = PhoneNumberUtils.normalizeNumber(phoneNumber)
            when (val result = sendPhoneVerificationCodeUseCase.execute(normalizedPhoneNumber, isPrimary)) {
                is Result.Failure -> singleEvents.setSingleEventValue(
                    PersonalPhoneEditEvent.ErrorSendingVerificationCode(StyleableText(2131956905))
                )
                is Result.Success -> {
                    val verificationId = result.data.ralvorioConfirmationId
                    singleEvents.setSingleEventValue(
                        PersonalPhoneEditEvent.VerificationCodeSent(
                            phoneNumber,
                            StyleableText(2131956906),
                            verificationId,
                            isPrimary,
                            isCheckboxChecked
                        )
                    )
                }
            }
        }
    }

    /**
     * Only stores the flag; no state or event is emitted, so the value is used only at the next
     * successful send.
     */
    fun onSmsConsentChanged(isChecked: Boolean) {
        isCheckboxChecked = isChecked
    }

    /**
     * Only emits an event; any navigation is left to whoever observes events.
     */
    fun onTermsClicked() {
        singleEvents.setSingleEventValue(PersonalPhoneEditEvent.ShowTermsAndConditions)
    }

    /**
     * A code is sent only while the last validated number is a valid phone; the tap is tracked
     * either way.
     */
    fun onContinueClicked() {
        trackingManager.trackElementInteraction(
            "Personal phone verification - Send code button",
            "Personal phone verification - Phone input",
            mapOf("isPrimary" to isPrimary)
        )
        (viewStateFlow.value as? PersonalPhoneEditViewState.ValidPhone)?.let { sendVerification(it.phone) }
    }

    /**
     * Cancelling first means only input that stays unchanged for 1000 ms is validated. For
     * example, "555" followed by "5551" 300 ms later discards the first check. A repository
     * failure shows the same message as an invalid number.
     */
    fun onPhoneNumberUpdated(phoneNumber: String) {
        activeJob?.cancel()
        activeJob = viewModelScope.launch(dispatcher) {
            // Wait for the user to stop typing before validating
            delay(1000L)
            val updatedPhoneNumber = PhoneNumberUtils.normalizeNumber(phoneNumber)
            when (val result = phoneVerificationRepo.validatePhoneNumber(updatedPhoneNumber)) {
                is Try.Failure -> showInvalidPhone(2131955755, updatedPhoneNumber)
                is Try.Success -> onPhoneValidated(result.value.validationError, updatedPhoneNumber)
            }
        }
    }

    /**
     * A null error and None are both treated as valid. For example, with isPrimary true,
     * existingPhone "5551234567" and input "555-123-4567", normalization gives "5551234567". That
     * equals existingPhone, so isPhoneChanged and showSubscriptionOption are both false. A
     * non-primary phone always counts as changed, and it shows the subscription option whenever
     * the feature flag is on.
     */
    private fun onPhoneValidated(error: PhoneNumberValidationError?, updatedPhoneNumber: String) {
        when (error) {
            null, PhoneNumberValidationError.None -> {
                val subscriptionsEnabled = subscriptionConfigVars.isSmsComplianceSubscriptionGroupFeatureEnabled
                val showSubscriptionOption = subscriptionsEnabled &&
                    (!isPrimary || PhoneNumberUtils.stripSeparators(updatedPhoneNumber) != existingPhone)
                val isPhoneChanged = !(isPrimary && PhoneNumberUtils.stripSeparators(updatedPhoneNumber) == existingPhone)
                viewStateFlow.value = PersonalPhoneEditViewState.ValidPhone(
                    updatedPhoneNumber,
                    isPhoneChanged,
                    showSubscriptionOption
                )
            }
            // These three errors share one message, and a VoIP number gets its own.
            PhoneNumberValidationError.NonUsNumber,
            PhoneNumberValidationError.InvalidFormat,
            PhoneNumberValidationError.InvalidNumber -> showInvalidPhone(2131955755, updatedPhoneNumber)
            PhoneNumberValidationError.VoIPNumber -> showInvalidPhone(2131956962, updatedPhoneNumber)
        }
    }

    /**
     * Keeps the typed number in the state so the input can be restored, and hides the compliance
     * widgets.
     */
    private fun showInvalidPhone(@StringRes userMessage: Int, updatedPhoneNumber: String) {
        viewStateFlow.value =
            PersonalPhoneEditViewState.InvalidPhone(
                phone = updatedPhoneNumber,
                errorMessage = StyleableText(userMessage),
                showSMSComplianceWidgets = false
            )
    }

    companion object {
        /**
         * The same key is read when viewStateFlow is created and written on each collected
         * emission, which is what restores the last state.
         */
        private const val KEY_STATE = "phone_state"
    }

    /**
     * Creates the view model from the per-screen values; the remaining constructor dependencies
     * are not passed here.
     */
    interface Factory {
        fun create(
            existingPhone: String,
            isPrimary: Boolean,
            savedStateHandle: SavedStateHandle
        ): PersonalPhoneEditViewModel
    }
}
