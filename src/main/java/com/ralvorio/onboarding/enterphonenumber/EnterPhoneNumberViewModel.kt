/*
 * Drives the phone-number entry screen by keeping a Parcelable view state in SavedStateHandle
 * under the "state" key and exposing it as LiveData through stateStore. On creation it fills in
 * SMS-compliance and terms texts from the two config objects. validatePhoneNumber strips the input
 * with plainPhoneNumber and asks UserRegistrationRepository to check it. It then turns the answer
 * into an error, valid or network-failure state. Every update copies the latest stored state, so
 * fields not named in a copy keep their values.
 */
package com.ralvorio.onboarding.enterphonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.accrountcreation.PhoneNumberValidationError
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository
import com.ralvorio.data.onboarding.accrountcreation.ValidatePhoneNumberRequest
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class EnterPhoneNumberViewModel @AssistedInject constructor(
    onboardConfigVars: OnboardConfigVars,
    private val userRegistrationRepository: UserRegistrationRepository,
    internal val trackingManager: TrackingManager,
    private val loggerManager: LoggerManager,
    subscriptionConfigVars: SubscriptionsConfigVars,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Serves as the LiveData's starting value and as what currentState returns when the handle
     * holds nothing.
     */
    private val initialState: EnterPhoneNumberViewState = EnterPhoneNumberViewState()

    /**
     * Uses the same "state" key that updateState writes, so each write reaches observers, and a
     * restored process starts from the saved value instead of initialState.
     */
    internal val stateStore: MutableLiveData<EnterPhoneNumberViewState> =
        savedStateHandle.getLiveData("state", initialState)

    private val mutableEvents = MutableLiveData<EnterPhoneNumberViewEvent>()
    val events: LiveData<EnterPhoneNumberViewEvent> = mutableEvents


    /**
     * Runs after stateStore is set up, because Kotlin runs initializers in order. On a restored
     * instance it overwrites only the compliance and terms fields and keeps the rest of the saved
     * state.
     */
    init {
        val smsCompliance = subscriptionConfigVars.isSmsComplianceSubscriptionGroupFeatureEnabled
        val smsSubscriptionDisclaimer =
            subscriptionConfigVars.isSmsComplianceSubscriptionGroupFeatureEnabled
        val smsDisclosureText = subscriptionConfigVars.smsDisclosure
        val tosMessage = onboardConfigVars.enterPhoneNumberTos
        val tosLinkText = onboardConfigVars.enterPhoneNumberTosLink

        updateState(
            currentState().copy(
                smsComplianceMessage = smsDisclosureText,
                showSMSComplianceMessage = smsSubscriptionDisclaimer,
                showSMSComplianceCheckbox = smsCompliance,
                tosMessage = tosMessage,
                tosLinkText = tosLinkText
            )
        )
    }

    /**
     * Reads the handle directly rather than stateStore.value, and falls back to initialState when
     * nothing is stored yet.
     */
    private fun currentState(): EnterPhoneNumberViewState {
        return savedStateHandle.get<EnterPhoneNumberViewState>("state") ?: initialState
    }

    private fun updateState(state: EnterPhoneNumberViewState) {
        savedStateHandle["state"] = state
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. Calls are not
     * serialized, and if two overlap, the result that arrives last sets the final state.
     */
    fun validatePhoneNumber(inputPhoneNumber: String) {
        viewModelScope.launch {
            updateState(currentState().copy(isLoading = true))
            when (
                val result = userRegistrationRepository.validatePhoneNumber(
                    ValidatePhoneNumberRequest(
                        inputPhoneNumber.plainPhoneNumber()
                    )
                )
            ) {
                is Try.Success -> {
                    val response = result.value
                    // This is logged for every successful response, including ones the else branch
                    // treats as valid.
                    val paramValidationResult =
                        mapOf<String, Any>("validationError" to response.validationError.toString())
                    loggerManager.logInfoWithDefaults(
                        "EnterPhoneNumberViewModel.validatePhoneNumber",
                        paramValidationResult
                    )
                    // Four errors mark the number invalid, and any other value falls to else and
                    // counts as valid. For example, VoIPNumber gives showError true, isVoipError
                    // true and enableButton false. InvalidFormat gives the same except isVoipError
                    // false.
                    when (response.validationError) {
                        PhoneNumberValidationError.NonUsNumber,
                        PhoneNumberValidationError.VoIPNumber,
                        PhoneNumberValidationError.InvalidFormat,
                        PhoneNumberValidationError.InvalidNumber -> {
                            updateState(
                                currentState().copy(
                                    showError = true,
                                    isValidPhone = false,
                                    isLoading = false,
                                    isVoipError = response.validationError == PhoneNumberValidationError.VoIPNumber,
                                    enableButton = false
                                )
                            )
                        }

                        else -> {
                            updateState(
                                currentState().copy(
                                    showError = false,
                                    isValidPhone = true,
                                    isLoading = false,
                                    isVoipError = false,
                                    enableButton = true
                                )
                            )
                        }
                    }
                }

                is Try.Failure -> {
                    // Unlike a validation error, a failed call also posts ShowNetworkError before
                    // the state becomes the invalid, non-VoIP error state.
                    loggerManager.logErrorWithDefaults(
                        result.exception,
                        "EnterPhoneNumberViewModel.validatePhoneNumber"
                    )
                    // Assigning value directly needs the main thread, which viewModelScope uses by
                    // default; a new observer also receives this last value.
                    mutableEvents.value = EnterPhoneNumberViewEvent.ShowNetworkError
                    updateState(
                        currentState().copy(
                            showError = true,
                            isValidPhone = false,
                            isLoading = false,
                            isVoipError = false,
                            enableButton = false
                        )
                    )
                }
            }
        }
    }

    companion object

    /**
     * Dagger generates this factory and supplies every other constructor argument, so callers pass
     * only the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EnterPhoneNumberViewModel
    }
}
