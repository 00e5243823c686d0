/*
 * Drives the autopay upsell flow: it holds screen state in LiveData, emits one-shot events for
 * loading, errors and navigation, and logs analytics through AutoPayUpsellTracker and its
 * underlying TrackingManager. A primary press with Manual selected, or a secondary press that is
 * not forced, only opens the bottom sheet. An Automatic primary press or a forced secondary press
 * saves the settings through SettingsRepository. updateAutoPaySettings always emits ShowLoading,
 * then HideLoading, then one result event, in that order.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayEnrollment
import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayUpsellEvent
import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayUpsellState
import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.AutoPayUpsell.Source
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * source is given when the Factory creates the instance, and it chooses both the analytics labels
 * and where the flow goes after a successful save.
 */
class AutoPayUpsellViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle : SavedStateHandle,
    @Assisted internal val source: IntentKey.AutoPayUpsell.Source,
    internal val autopayConfigVars: AutoPayConfigVars,
    private val settingsRepo: SettingsRepository,
    private val rumTracker: ContextRumTraceManager,
    internal val tracker: AutoPayUpsellTracker,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle : SavedStateHandle,
            source: IntentKey.AutoPayUpsell.Source,
        ): AutoPayUpsellViewModel
    }

    /**
     * One-shot signals go here through setSingleEvent and are kept apart from the state that the
     * view redraws from.
     */
    private val _event: MutableLiveData<SingleEvent<AutoPayUpsellEvent>> = MutableLiveData()
    val event: LiveData<SingleEvent<AutoPayUpsellEvent>> = _event

    /**
     * Starts from the default AutoPayUpsellState, and because it is internal, code elsewhere in
     * the module can also write it.
     */
    internal val _state = MutableLiveData(AutoPayUpsellState())
    val state: LiveData<AutoPayUpsellState> = _state

    fun getAutopayTermsAndConditionsLink(): String {
        return autopayConfigVars.autopayAgreementLink
    }

    fun onAutoPaySetupSecondaryPressed(isForced: Boolean) {
        // A forced secondary press saves autopay as off at once and skips the bottom sheet.
        if (isForced) {
            updateAutoPaySettings(false)
        } else {
            val lastState = _state.value
            // If the state is null, copy is skipped and the state stays null.
            _state.value = lastState?.copy(isAutoPayBottomSheetVisible = true)
        }
    }

    fun onAutoPayUpsellV3PrimaryPressed() {
        // With no option selected, the method returns before any tracking or saving takes place.
        val selected = _state.value?.selectedOption ?: return
        tracker.trackAutoPayUpsellV3ButtonPressed(
            source = source,
            buttonContext = "confirm",
            selectedState = selected.toSelectedState()
        )
        // Choosing Manual opens the confirmation sheet and logs its screen view without saving,
        // while choosing Automatic saves autopay as on.
        if (_state.value?.selectedOption == AutoPayEnrollment.Manual) {
            val lastState = _state.value
            _state.value = lastState?.copy(isAutoPayBottomSheetVisible = true)
            tracker.tracker.trackScreen(
                "Card AutoPay Manual Selection Sheet",
                mapOf("flowContext" to tracker.getScreenContext(source))
            )
        } else {
            updateAutoPaySettings(true)
        }
    }

    private fun AutoPayEnrollment.toAnalytics(): String {
        return when (this) {
            AutoPayEnrollment.Automatic -> "autopayRadio"
            AutoPayEnrollment.Manual -> "manualPayRadio"
        }
    }

    /**
     * Turns the selected option into the selectedState analytics value, "on" for Automatic and
     * "off" for Manual.
     */
    private fun AutoPayEnrollment.toSelectedState(): String? {
        return when (this) {
            AutoPayEnrollment.Automatic -> "on"
            AutoPayEnrollment.Manual -> "off"
        }
    }

    fun onConfirmationDoneClicked() {
        _event.setSingleEvent(AutoPayUpsellEvent.ExitFlow)
    }

    fun trackAutoPayConfirmScreenInteraction(buttonContext: String) {
        // For example, CardActivation gives funnelType "CardAccount" with cardVerified true,
        // CardUpgrade gives "CardAccount" with false, and every other source gives an empty
        // funnelType with false.
        val isCardActivation = source == Source.CardActivation
        val funnelType = if (source == Source.CardUpgrade || source == Source.CardActivation) "CardAccount" else ""
        tracker.tracker.trackInteraction(
            elementName = "Card AutoPay Upsell Confirm CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType,
                "cardVerified" to isCardActivation,
                "context" to tracker.getScreenContext(source),
            )
        )
    }

    fun updateAutoPaySettings(isAutoPayTurnedOn: Boolean) {
        // The work runs in viewModelScope, so it is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            _event.setSingleEvent(AutoPayUpsellEvent.ShowLoading)
            // Terms of service are sent only when autopay is turned on; turning it off sends null
            // termsOfService.
            val acceptableToS = listOf(CardTermsOfService.UnifiedAutoPay)
            val request = UpdateCardUserSettingsRequestV2(
                termsOfService = if (isAutoPayTurnedOn) acceptableToS else null,
                nullableUserSettings = NullableUserSettingsV2(
                    autoPayFromSecuredAccount = isAutoPayTurnedOn,
                    autoPayFromLba = isAutoPayTurnedOn,
                )
            )

            // The call suspends until the update finishes, and HideLoading follows on success and
            // failure alike, before the result event.
            val mutationResult = settingsRepo.updateSettingsV2(request)
            _event.setSingleEvent(AutoPayUpsellEvent.HideLoading)

            val nextEvent = when (mutationResult) {
                is Try.Failure -> AutoPayUpsellEvent.ShowError
                is Try.Success -> {
                    // For upgrade and activation, ToggleAutoPay hands the choice back to the
                    // caller; every other source records it in state and then moves on to the
                    // confirmation screen.
                    if (source == Source.CardUpgrade || source == Source.CardActivation) {
                        AutoPayUpsellEvent.ToggleAutoPay(isAutoPayTurnedOn)
                    } else {
                        val lastState = _state.value
                        _state.value = lastState?.copy(
                            isAutoPayTurnedOn = isAutoPayTurnedOn
                        )
                        AutoPayUpsellEvent.GoToConfirmationScreen
                    }
                }
            }
            _event.setSingleEvent(nextEvent)
        }
    }
}
