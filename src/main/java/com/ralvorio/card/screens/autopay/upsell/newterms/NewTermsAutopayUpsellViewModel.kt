/*
 * Runs the autopay upsell screen and its confirmation bottom sheet. Screen state sits in a
 * StateFlow and holds the card terms experience and the sheet's visibility. One-shot navigation,
 * loading and error signals go out through a LiveData of SingleEvent. Each screen or sheet
 * interaction is tracked first and then routed. Turning autopay on sends a settings update to the
 * backend, and on success the flow either finishes or opens confirmation, depending on the entry
 * source. initializeUiState must run to load the home-derived terms experience and open the sheet.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellEvent
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import com.ralvorio.card.screens.autopay.upsell.newterms.states.NewTermsAutopayUpsellState
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingHelper
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.dataOrNull
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.toNewCardTermsExperienceOrDefault
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted source is the entry point. It supplies the tracking context and decides whether a
 * choice ends the flow or leads to the confirmation screen.
 */
@HiltViewModel(assistedFactory = NewTermsAutopayUpsellViewModel.Factory::class)
internal class NewTermsAutopayUpsellViewModel @AssistedInject constructor(
    @Assisted private val source: IntentKey.CardActivationAutopayUpsell.Source,
    private val settingsRepo: SettingsRepository,
    internal val autopayConfigVars: AutoPayConfigVars,
    private val homeRepository: HomeRepository,
    private val trackingManager: CardTermsTrackingManager,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Only the source comes from the caller at creation time. Hilt injects the repositories,
         * config vars and tracking manager.
         */
        fun create(source: IntentKey.CardActivationAutopayUpsell.Source): NewTermsAutopayUpsellViewModel
    }

    /**
     * Every update rebuilds a fresh NewTermsAutopayUpsellState from the previous value, so any new
     * field must be carried over in each builder below.
     */
    private val _uiState = MutableStateFlow(NewTermsAutopayUpsellState())
    val uiState: StateFlow<NewTermsAutopayUpsellState> = _uiState

    /**
     * Transient signals such as navigation, loading and errors go here. Anything the screen must
     * redraw from belongs in uiState instead.
     */
    private val _event = MutableLiveData<SingleEvent<NewTermsAutopayUpsellEvent>>()
    val event: LiveData<SingleEvent<NewTermsAutopayUpsellEvent>> = _event

    fun handleInteractionEvent(event: NewTermsAutopayUpsellInteractionEvent) {
        // Tracking runs before routing, for every event type including close and legal link.
        trackingManager.autopayUpsellTracker.trackButtonInteraction(event)

        when (event) {
            is NewTermsAutopayUpsellInteractionEvent.OnHowItWorksPressed -> {
                handleHowItWorksPressed()
            }

            is NewTermsAutopayUpsellInteractionEvent.OnPrimaryButtonPressed -> {
                // The main screen button enables autopay directly, without going through the
                // sheet.
                updateAutopaySettings(true)
            }

            is NewTermsAutopayUpsellInteractionEvent.OnSecondaryButtonPressed -> {
                // The secondary button logs a sheet view using a screen context derived from the
                // source, then shows the sheet.
                trackingManager.autopayBottomSheetTracker.trackAutopayUpsellBottomSheetViewed(
                    CardTermsTrackingHelper.toScreenContext(source)
                )
                updateConfirmationSheetState(true)
            }

            is NewTermsAutopayUpsellInteractionEvent.OnCloseButtonPressed -> {
                _event.setSingleEvent(NewTermsAutopayUpsellEvent.ExitFlow)
            }

            is NewTermsAutopayUpsellInteractionEvent.OnLegalLinkPressed -> {
                _event.setSingleEvent(NewTermsAutopayUpsellEvent.GoToLegalLink)
            }

        }
    }

    fun handleInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        // Sheet interactions are tracked with the bottom sheet tracker before being routed.
        trackingManager.autopayBottomSheetTracker.trackAutopayUpsellBottomSheetInteraction(event)

        when (event) {
            is AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed -> {
                updateAutopaySettings(true)
            }

            is AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> {
                // Declining makes no backend call. It only emits the manual-pay outcome through
                // setAutopayConfirmationEvent.
                updateAutopaySettings(false)
            }

            is AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> {
                // Dismissing hides the sheet and keeps the loaded terms experience.
                updateConfirmationSheetState(false)
            }
        }
    }

    /**
     * The screen-viewed event is tracked before the home state is fetched. Once the fetch
     * completes, both the screen and the sheet receive the same experience, and the sheet is
     * marked showing, so it opens on entry.
     */
    fun initializeUiState() {
        viewModelScope.launch {
            trackingManager.autopayUpsellTracker.trackUpsellScreenViewed(source)
            val currentHomeState = homeRepository.getHomeStateModel().toNewCardTermsExperienceOrDefault()
            _uiState.update {
                NewTermsAutopayUpsellState(
                    cardTermsExperience = currentHomeState,
                    newTermsAutopayBottomSheetState = NewTermsAutopayBottomSheetState(
                        isShowing = true,
                        cardTermsExperience = currentHomeState,
                    )
                )
            }
        }
    }

    // A null value keeps the sheet's current visibility.
    private fun updateConfirmationSheetState(isShowing: Boolean?) {
        // Callers in this class pass only true or false, so the null branch is not exercised here.
        _uiState.update {
            NewTermsAutopayUpsellState(
                cardTermsExperience = it.cardTermsExperience,
                newTermsAutopayBottomSheetState = it.newTermsAutopayBottomSheetState.copy(
                    isShowing = isShowing ?: it.newTermsAutopayBottomSheetState.isShowing
                )
            )
        }
    }

    private fun handleHowItWorksPressed() {
        viewModelScope.launch {
            // If the bank lookup fails, the bank name becomes empty and navigation to the
            // how-it-works screen still happens.
            val userBank = homeRepository.getUserBankModel().dataOrNull()
            val bankName = userBank?.bankName.orEmpty()
            // The fee string is read from whatever state is current. If initializeUiState has not
            // finished yet, it comes from the default state.
            val savingAmountFee =
                _uiState.value.cardTermsExperience.cardFeesDetails.monthlySavingAmountFeeString
            _event.setSingleEvent(NewTermsAutopayUpsellEvent.GoToHowItWorksScreen(bankName, savingAmountFee))
        }
    }

    private fun Boolean.toAutopaySelection(): AutopaySelection {
        // Declining maps to ManualPay.Unchanged, so the confirmation screen is told the payment
        // setting was left as it was, not switched.
        return if (this) AutopaySelection.Autopay else AutopaySelection.ManualPay.Unchanged
    }

    /**
     * The when is exhaustive over Source, so adding a Source value requires a branch here.
     * PromoCard is the only source whose name changes, to AutopayPromo.
     */
    private fun IntentKey.CardActivationAutopayUpsell.Source.toAutopayConfirmationEntrySource(): NewTermsAutopayConfirmationEntrySource {
        return when (this) {
            IntentKey.CardActivationAutopayUpsell.Source.CardActivation ->
                NewTermsAutopayConfirmationEntrySource.CardActivation

            IntentKey.CardActivationAutopayUpsell.Source.CardPayment ->
                NewTermsAutopayConfirmationEntrySource.CardPayment

            IntentKey.CardActivationAutopayUpsell.Source.PromoCard ->
                NewTermsAutopayConfirmationEntrySource.AutopayPromo

            IntentKey.CardActivationAutopayUpsell.Source.StatementDueAlertCard ->
                NewTermsAutopayConfirmationEntrySource.StatementDueAlertCard

            IntentKey.CardActivationAutopayUpsell.Source.DeepLink ->
                NewTermsAutopayConfirmationEntrySource.DeepLink
        }
    }

    private fun setAutopayConfirmationEvent(isAutopayEnabled: Boolean) {
        // Card activation hands the flag back with FinishFlow. Every other source opens
        // confirmation. For example, PromoCard with autopay enabled emits
        // GoToConfirmationScreen(Autopay, AutopayPromo), and DeepLink with autopay declined emits
        // GoToConfirmationScreen(ManualPay.Unchanged, DeepLink).
        if (source == IntentKey.CardActivationAutopayUpsell.Source.CardActivation) {
            _event.setSingleEvent(NewTermsAutopayUpsellEvent.FinishFlow(isAutopayEnabled))
        } else {
            _event.setSingleEvent(
                NewTermsAutopayUpsellEvent.GoToConfirmationScreen(
                    autopaySelection = isAutopayEnabled.toAutopaySelection(),
                    entrySource = source.toAutopayConfirmationEntrySource()
                )
            )
        }
    }

    private fun updateAutopaySettings(isAutopayTurnedOn: Boolean) {
        // Only enabling autopay hits the backend. ShowLoading is emitted inside the coroutine,
        // before the request.
        if (isAutopayTurnedOn) {
            viewModelScope.launch {
                _event.setSingleEvent(NewTermsAutopayUpsellEvent.ShowLoading)
                // Both flags are set to true together, and the request also lists the
                // UnifiedAutoPay term as accepted.
                val nullableUserSettingsV2 = NullableUserSettingsV2(
                    autoPayEnabled = true,
                    bankOptInAutomaticPayments = true
                )
                val updateCardUserSettingsRequestV2 = UpdateCardUserSettingsRequestV2(
                    terms = listOf(CardTermsOfService.UnifiedAutoPay),
                    settings = nullableUserSettingsV2,
                )
                // Only the Success or Failure type of the result is used, and any returned data is
                // ignored.
                when (settingsRepo.updateSettingsV2(updateCardUserSettingsRequestV2)) {
                    is Try.Success -> {
                        _event.setSingleEvent(NewTermsAutopayUpsellEvent.HideLoading)
                        setAutopayConfirmationEvent(true)
                    }

                    is Try.Failure -> {
                        // Loading is hidden in both branches before the next event. On failure,
                        // the user stays on this screen with an error and no navigation, so they
                        // can retry.
                        _event.setSingleEvent(NewTermsAutopayUpsellEvent.HideLoading)
                        _event.setSingleEvent(NewTermsAutopayUpsellEvent.ShowError)
                    }
                }
            }
        } else {
            setAutopayConfirmationEvent(false)
        }
    }
}
