/*
 * Drives the manage-autopay screen: initialize fills a StateFlow of screen state from the home
 * repository, and the two handleInteractionEvent overloads turn screen and bottom-sheet taps into
 * state updates, tracking calls and one-shot navigation events on LiveData. Saving with autopay
 * chosen submits at once, while saving with manual pay first opens a confirmation bottom sheet
 * whose buttons either keep autopay or confirm manual pay. Every submission goes through
 * updateAutopaySettings, which guards with a busy flag, calls the account API, emits SubmitSuccess
 * and reloads settings. Until initialize finishes, the state reports loading.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.manage.newterms.NewTermsManageAutopayState
import com.ralvorio.card.screens.autopay.manage.newterms.events.NewTermsManageAutopayEvent
import com.ralvorio.card.screens.autopay.manage.newterms.events.NewTermsManageAutopayInteractionEvent
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The entry source is supplied at creation through the Factory and is only used to tag the
 * SubmitSuccess event; the other dependencies come from injection.
 */
class NewTermsManageAutopayViewModel @AssistedInject constructor(
    @Assisted private val entrySource: IntentKey.NewTermsManageAutopay.Source,
    private val settingsRepo: SettingsRepository,
    internal val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    internal val homeRepository: HomeRepository,
    private val autopayConfigVars: AutoPayConfigVars,
    internal val trackingManager: CardTermsTrackingManager
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(entrySource: IntentKey.NewTermsManageAutopay.Source): NewTermsManageAutopayViewModel
    }

    /**
     * Starts in the loading state so the screen can show progress before initialize has fetched
     * anything; all other fields keep the state class's defaults.
     */
    internal val _uiState =
        MutableStateFlow(
            NewTermsManageAutopayState(
                isLoading = true
            )
        )
    val uiState: StateFlow<NewTermsManageAutopayState> = _uiState

    /**
     * Navigation and submit results are wrapped in SingleEvent so each is consumed once rather
     * than replayed to a new observer.
     */
    private val _event = MutableLiveData<SingleEvent<NewTermsManageAutopayEvent>>()
    val event: LiveData<SingleEvent<NewTermsManageAutopayEvent>> = _event

    /**
     * Fetches both values in order, then applies them in a single update so loading ends and the
     * data appears together. If the max response or its details are null, the amounts are null and
     * autopay counts as off, because the comparison with true treats null as false.
     */
    fun initialize() {
        viewModelScope.launch {
            val maxResponse = homeRepository.getMax()
            val maxInfoDetails = maxResponse?.maxInfoDetails
            val bankModel = homeRepository.getUserBankModel()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    availableBalanceAmount = maxInfoDetails?.maxAmount,
                    currentDebtAmount = maxInfoDetails?.currentDebt,
                    bankDetails = bankModel?.bankDetails(),
                    isAutopaySelected = maxInfoDetails?.isAutopayOn == true
                )
            }
        }
    }

    /**
     * Written as a when expression so the compiler requires every interaction event type to be
     * handled; each branch tracks first, then changes state or emits an event.
     */
    fun handleInteractionEvent(event: NewTermsManageAutopayInteractionEvent) = when (event) {
        NewTermsManageAutopayInteractionEvent.OnAutopayFaqsPressedNewTerms -> {
            trackingManager.manageAutopayTracker.trackManageAutopayFaqInteraction()
            _event.setSingleEvent(NewTermsManageAutopayEvent.GoToAutopayFaqsScreenNewTerms)
        }

        is NewTermsManageAutopayInteractionEvent.OnPaymentPreferenceSelected -> {
            // Only changes the local selection; nothing is sent to the server until the primary
            // button is pressed.
            val isAutopay = event.isAutopay
            trackingManager.manageAutopayTracker.trackSelectAutopaySettings(isAutopay)
            _uiState.update {
                it.copy(
                    isAutopaySelected = isAutopay
                )
            }
        }

        is NewTermsManageAutopayInteractionEvent.OnLegalAgreementPressed -> {
            // The tracked value is the same config link the screen opens for the agreement.
            trackingManager.manageAutopayTracker.trackManageAutopayLegalAgreementInteraction(getAutopayTermsAndConditionsLink())
            _event.setSingleEvent(NewTermsManageAutopayEvent.GoToAutopayAgreementUrlNewTerms)
        }

        NewTermsManageAutopayInteractionEvent.OnBackPressed -> {
            trackingManager.manageAutopayTracker.trackManageAutopayCtaInteraction("Back")
            _event.setSingleEvent(NewTermsManageAutopayEvent.GoBack)
        }

        NewTermsManageAutopayInteractionEvent.OnPrimaryButtonPressed -> {
            handleOnPrimaryButtonPressed()
        }
    }

    /**
     * Every bottom-sheet event is tracked once before dispatch, whichever branch then runs.
     */
    fun handleInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        trackingManager.autopayBottomSheetTracker.trackAutopayUpsellBottomSheetInteraction(event)
        when (event) {
            is AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> {
                updateConfirmationSheetState(isShowing = false)
            }

            is AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed -> {
                handleOnBottomSheetPrimaryButtonPressed()
            }

            is AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> {
                // Confirms manual pay, so autopay is turned off on the server.
                updateAutopaySettings(isAutopayTurnedOn = false)
            }
        }
    }

    private fun handleOnPrimaryButtonPressed() {

        // Ignores taps while the state marks the button disabled, so neither the Save tracking nor
        // a submission happens.
        if (!_uiState.value.isPrimaryButtonEnabled) return

        trackingManager.manageAutopayTracker.trackManageAutopayCtaInteraction("Save")

        // Turning autopay on needs no confirmation; choosing manual pay first shows the upsell
        // sheet and records that it was viewed from settings.
        if (_uiState.value.isAutopaySelected) {
            updateAutopaySettings(isAutopayTurnedOn = true)
        } else {
            trackingManager.autopayBottomSheetTracker.trackAutopayUpsellBottomSheetViewed("Settings")
            updateConfirmationSheetState(isShowing = true)
        }
    }

    private fun handleOnBottomSheetPrimaryButtonPressed() {
        // If autopay was not on at first, the sheet's primary button saves autopay on. If it was
        // already on, nothing needs sending: the sheet closes and the selection returns to
        // autopay, leaving the server setting as it was.
        if (!_uiState.value.isAutopayInitiallySelected) {
            updateAutopaySettings(isAutopayTurnedOn = true)
        } else {
            updateConfirmationSheetState(isShowing = false)
            _uiState.update {
                it.copy(
                    isAutopaySelected = true
                )
            }
        }
    }

    private fun updateAutopaySettings(isAutopayTurnedOn: Boolean) {
        viewModelScope.launch {
            val newTermsManageAutopayScreeState = uiState.value
            // The busy flag is set below before the first suspending call, so a second submission
            // that starts while a request is in flight returns here without sending again.
            if (newTermsManageAutopayScreeState.isPrimaryButtonBusy) return@launch

            updateConfirmationSheetState(isShowing = false)
            _uiState.update {
                it.copy(isSelectedOptionTypeSys = false, isPrimaryButtonBusy = true)
            }
            // The suspending API call; the busy flag is cleared and success emitted only after it
            // returns.
            ralvorioAccountApiDataSource.updateSettings(
                UpdateSettings(
                    isAutoRepayEnabled = isAutopayTurnedOn
                )
            )

            _uiState.update {
                it.copy(isPrimaryButtonBusy = false)
            }

            // The event carries the entry source mapped to the confirmation screen's own type and
            // the chosen setting, so that screen knows where the user came from and what was
            // saved.
            _event.setSingleEvent(
                NewTermsManageAutopayEvent.SubmitSuccess(
                    entrySource = entrySource.toAutopayConfirmationEntrySource(),
                    selection = isAutopayTurnedOn.toAutopaySelection()
                )
            )
            // Reloads the stored settings after success so other screens see the new autopay
            // value.
            settingsRepo.getSettings().reload()
        }
    }

    // A null value keeps the sheet's current visibility.
    private fun updateConfirmationSheetState(isShowing: Boolean?) {
        _uiState.update {
            it.copy(
                newTermsAutopayBottomSheetState = it.newTermsAutopayBottomSheetState.copy(
                    isShowing = isShowing ?: it.newTermsAutopayBottomSheetState.isShowing
                )
            )
        }
    }

    fun getAutopayTermsAndConditionsLink(): String = autopayConfigVars.autopayAgreementLink

    /**
     * Produces text only when both parts are present: a bank name of "Bank" with last four "1234"
     * gives "Bank *1234", and an empty name or empty last four gives an empty string.
     */
    private fun UserBankModel.bankDetails(): String = if (bankName.isEmpty() || displayBankAccountLastFour.isEmpty()) "" else "$bankName *$displayBankAccountLastFour"

    /**
     * A when with no else branch, so a new source value fails to compile until it is mapped here.
     */
    private fun IntentKey.NewTermsManageAutopay.Source.toAutopayConfirmationEntrySource(): NewTermsAutopayConfirmationEntrySource =
        when (this) {
            IntentKey.NewTermsManageAutopay.Source.Settings -> NewTermsAutopayConfirmationEntrySource.Settings
            IntentKey.NewTermsManageAutopay.Source.DeepLink -> NewTermsAutopayConfirmationEntrySource.DeepLink
            IntentKey.NewTermsManageAutopay.Source.AccountActivity -> NewTermsAutopayConfirmationEntrySource.AccountActivity
        }

    /**
     * true maps to Autopay and false to ManualPay.Updated.
     */
    private fun Boolean.toAutopaySelection() = if (this) AutopaySelection.Autopay else AutopaySelection.ManualPay.Updated
}
