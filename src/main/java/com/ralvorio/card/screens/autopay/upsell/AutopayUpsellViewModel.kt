/*
 * Drives the autopay upsell screen: each tap on the screen or its bottom sheet is tracked, then
 * turned into either a change to uiState or a one-shot event on singleEventsView for navigation,
 * loading or errors. initializeUiState loads the card's fee experience into both the screen state
 * and the bottom sheet state. updateAutopaySettings saves autopay and, on success, hands off to
 * onAutopaySelected, which ends the flow for card activation or opens the confirmation screen for
 * every other source. Bottom sheet visibility is a flag inside uiState that is changed only
 * through setBottomSheetShown.
 */
package com.ralvorio.card.screens.autopay.upsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellEvent
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellInteractionEvent
import com.ralvorio.card.screens.autopay.upsell.states.AutopayUpsellState
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingHelper
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted source decides where the flow ends in onAutopaySelected and is reported as context
 * in the screen view and bottom sheet tracking.
 */
class AutopayUpsellViewModel @AssistedInject constructor(
    @Assisted private val source: IntentKey.AutopayUpsell.Source,
    private val settingsRepo: SettingsRepository,
    internal val autopayConfigVars: AutoPayConfigVars,
    private val homeRepository: HomeRepository,
    private val trackingManager: CardTermsTrackingManager,
) : ViewModel() {

    /**
     * Lets the caller supply the entry source at creation time while the repositories, config and
     * tracking are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(source: IntentKey.AutopayUpsell.Source): AutopayUpsellViewModel
    }

    /**
     * Holds lasting screen state, including whether the bottom sheet is showing, so it can be
     * re-read by the UI at any time.
     */
    private val _uiState = MutableStateFlow(AutopayUpsellState())
    val uiState: StateFlow<AutopayUpsellState> = _uiState

    /**
     * Navigation, loading and error signals are wrapped in SingleEvent so each one is acted on
     * once rather than replayed to a new observer.
     */
    private val _singleEvents = MutableLiveData<SingleEvent<AutopayUpsellEvent>>()
    val singleEventsView: LiveData<SingleEvent<AutopayUpsellEvent>> = _singleEvents

    /**
     * Every event is tracked first and only then handled; both whens have no else branch, so a new
     * event type must be given a button context and a handler here.
     */
    fun handleInteractionEvent(event: AutopayUpsellInteractionEvent) {
        // Sending tracking event
        val buttonContext = when(event) {
            AutopayUpsellInteractionEvent.OnCloseButtonPressed -> "Dismiss"
            AutopayUpsellInteractionEvent.OnLegalLinkPressed -> "Autopay agreement"
            AutopayUpsellInteractionEvent.OnPrimaryButtonPressed -> "Autopay"
            AutopayUpsellInteractionEvent.OnSecondaryButtonPressed -> "Manual pay"
            AutopayUpsellInteractionEvent.OnHowItWorksPressed -> "How It Works"
        }
        val eventMapFields = mapOf("buttonContext" to buttonContext)
        trackingManager.autopayUpsellTracker.trackingManager.trackElementInteractionWithDefaults(
            elementName = "Card Autopay Upsell CTA",
            properties = eventMapFields
        )

        // Handling event
        when(event) {
            is AutopayUpsellInteractionEvent.OnHowItWorksPressed -> {
                // The bank name needs a suspend call, so navigation to the how-it-works screen
                // happens only after the home repository answers; anything but Result.Success
                // leaves the bank name blank.
                viewModelScope.launch {
                    val homeRepositoryResult = homeRepository.getUserBankModel()
                    val userBankModel = (homeRepositoryResult as? Result.Success)?.data
                    val bankName = userBankModel?.bankName ?: ""

                    // Read from the current state when the coroutine runs, so if initializeUiState
                    // has not finished yet the default state's fee string is sent.
                    val monthlySavingAmountFeeString = _uiState.value.cardTermsExperience.cardFeesDetails.monthlySavingAmountFeeString
                    _singleEvents.setSingleEventValue(
                        AutopayUpsellEvent.GoToHowItWorksScreen(
                            bankName = bankName,
                            monthlySavingAmountFee = monthlySavingAmountFeeString,
                        )
                    )
                }
            }
            is AutopayUpsellInteractionEvent.OnSecondaryButtonPressed -> {
                // The bottom sheet's screen view is tracked here, where it is opened, rather than
                // when it is rendered.
                trackingManager.autopayBottomSheetTracker.trackScreenView(
                    with(CardTermsTrackingHelper) { source.describeSource() }
                )

                setBottomSheetShown(true)
            }
            is AutopayUpsellInteractionEvent.OnPrimaryButtonPressed -> updateAutopaySettings()
            is AutopayUpsellInteractionEvent.OnCloseButtonPressed -> {
                _singleEvents.setSingleEventValue(AutopayUpsellEvent.ExitFlow)
            }
            is AutopayUpsellInteractionEvent.OnLegalLinkPressed -> {
                _singleEvents.setSingleEventValue(AutopayUpsellEvent.GoToLegalLink)
            }
        }
    }

    /**
     * Primary hides the sheet and saves autopay, secondary hides it and picks manual pay without
     * any settings call, and a dismiss only hides it.
     */
    fun handleInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        trackingManager.autopayBottomSheetTracker.trackInteraction(event)

        when (event) {
            is AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed -> {
                setBottomSheetShown(false)
                updateAutopaySettings()
            }
            is AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> {
                setBottomSheetShown(false)
                onAutopaySelected(false)
            }
            is AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> setBottomSheetShown(false)
        }
    }

    /**
     * Tracks a screen view on every call, so it is expected to run once per screen start.
     */
    fun initializeUiState() {
        viewModelScope.launch {
            trackingManager.autopayUpsellTracker.trackingManager.trackScreenViewWithDefaults(
                screenName = "Card Autopay Upsell",
                properties = mapOf("screenContext" to with(CardTermsTrackingHelper) { source.describeSource() }),
            )
            // getOrNull turns a failed home state lookup into null, which is handled below instead
            // of stopping initialization.
            val cardStatus = homeRepository.getHomeStateModel().getOrNull()?.products?.cardStatus
            // The let runs even when cardStatus is null, so only an explicit NoFees result keeps
            // NoFees; a null status or any other experience becomes Fees, for example a failed
            // home lookup shows the fees version.
            val cardTermsExperience = cardStatus?.toCardTermsExperience().let { cardExperience ->
                when (cardExperience) {
                    is CardTermsExperience.NoFees -> CardTermsExperience.NoFees
                    else -> CardTermsExperience.Fees
                }
            }


            // This copies the previous state, so anything set before it finishes, such as the
            // bottom sheet being shown, is kept.
            _uiState.update { state ->
                state.copy(
                    cardTermsExperience = cardTermsExperience,
                    autopayBottomSheetState = state.autopayBottomSheetState.copy(
                        hideProcessingDetails = true,
                        cardTermsExperience = cardTermsExperience,
                    ),
                )
            }
        }
    }

    /**
     * For card activation the flow just finishes, with the toast shown only if autopay was chosen;
     * every other source goes to the confirmation screen.
     */
    fun onAutopaySelected(autopaySelected: Boolean) {
        if (source == IntentKey.AutopayUpsell.Source.CardActivation) {
            _singleEvents.setSingleEventValue(
                AutopayUpsellEvent.FinishFlow(
                    showAutopayToast = autopaySelected,
                )
            )
        } else {
            // Choosing manual pay here does not change settings, so it is reported as
            // ManualPay.Unchanged.
            val autopaySelection = if (autopaySelected) {
                AutopaySelection.Autopay
            } else AutopaySelection.ManualPay.Unchanged

            // Maps each launch source to the confirmation screen's entry source; note PromoCard
            // becomes AutopayPromo.
            val entrySource = when(source) {
                IntentKey.AutopayUpsell.Source.CardActivation -> AutopayConfirmationEntrySource.CardActivation
                IntentKey.AutopayUpsell.Source.CardPayment -> AutopayConfirmationEntrySource.CardPayment
                IntentKey.AutopayUpsell.Source.PromoCard -> AutopayConfirmationEntrySource.AutopayPromo
                IntentKey.AutopayUpsell.Source.StatementDueAlertCard -> AutopayConfirmationEntrySource.StatementDueAlertCard
                IntentKey.AutopayUpsell.Source.DeepLink -> AutopayConfirmationEntrySource.DeepLink
            }

            _singleEvents.setSingleEventValue(AutopayUpsellEvent.GoToConfirmationScreen(
                autopaySelection = autopaySelection,
                entrySource = entrySource,
            ))
        }
    }

    /**
     * Called from both the screen's primary button and the bottom sheet's primary button.
     */
    fun updateAutopaySettings() {
        viewModelScope.launch {
            _singleEvents.setSingleEventValue(AutopayUpsellEvent.ShowLoading)

            // One request both accepts the unified autopay terms and turns on autopay from the
            // secured account.
            val settingsFailure = settingsRepo.updateSettingsV2(
                UpdateCardUserSettingsRequestV2(
                    termsOfService = listOf(CardTermsOfService.UnifiedAutoPay),
                    nullableUserSettings = NullableUserSettingsV2(
                        autoPayFromSecuredAccount = true
                    )
                )
            )

            // HideLoading is sent before checking the outcome, so the loading indicator is cleared
            // on success and failure alike.
            _singleEvents.setSingleEventValue(AutopayUpsellEvent.HideLoading)
            when(settingsFailure) {
                is Try.Success<*> -> {
                    // Only a successful save continues the flow; it always counts as autopay
                    // selected.
                    onAutopaySelected(true)
                }
                is Try.Failure -> {
                    // On failure the user stays on the upsell screen, and the bottom sheet, if it
                    // was used, has already been hidden.
                    _singleEvents.setSingleEventValue(AutopayUpsellEvent.ShowError)
                }
            }
        }
    }

    /**
     * A null value hides the sheet, and the rest of the bottom sheet
     * state is kept.
     */
    fun setBottomSheetShown(shown: Boolean?) {
        // update applies the change atomically on the latest state, so a concurrent update from
        // initializeUiState is not lost.
        _uiState.update { prevState ->
            prevState.copy(autopayBottomSheetState = prevState.autopayBottomSheetState.copy(isShowing = shown ?: false))
        }
    }
}
