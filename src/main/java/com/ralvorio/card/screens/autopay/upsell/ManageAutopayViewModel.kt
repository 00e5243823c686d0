/*
 * Drives the manage-autopay screen by loading whether autopay is on, the card terms experience and
 * the upcoming payment details into a StateFlow. It turns user interactions into either state
 * changes or one-shot navigation events on LiveData. initialize must be called to leave the
 * loading state, and isLoading stays true until its coroutine finishes. Screen and bottom-sheet
 * interactions arrive through two handleInteractionEvent overloads, and both can end in
 * updateAutopaySettings, which saves the choice and emits either a confirmation-screen event or an
 * error-modal event. The assisted entry source is used only when mapping to the confirmation
 * screen's entry source.
 */
package com.ralvorio.card.screens.autopay.upsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.card.screens.autopay.manage.ManageAutopayState
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayEvent
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayInteractionEvent
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.formatPaymentDate
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ManageAutopayViewModel @AssistedInject constructor(
    @Assisted private val entrySource: IntentKey.ManageAutopay.Source,
    private val settingsRepo: SettingsRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    internal val autopayConfigVars: AutoPayConfigVars,
    private val trackingManager: CardTermsTrackingManager,
) : ViewModel() {

    /**
     * State starts in loading so the screen shows progress until initialize's fetches complete.
     */
    private val mutableState: MutableStateFlow<ManageAutopayState> = MutableStateFlow(
        value = ManageAutopayState(
            isLoading = true,
        )
    )
    internal val state: StateFlow<ManageAutopayState> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<ManageAutopayEvent>>()
    internal val events: LiveData<SingleEvent<ManageAutopayEvent>> = mutableEvents

    fun initialize() {
        viewModelScope.launch {
            // The account is fetched with async but awaited at once, so it finishes before the
            // home-state fetch starts rather than running alongside it. A failed fetch gives null,
            // which reads as autopay off and no upcoming payment.
            val ralvorioAccountDeferred = async { ralvorioAccountApiDataSource.getRalvorioAccountModel() }
            val ralvorioAccount = ralvorioAccountDeferred.await().getOrNull()

            val isAutoPayOn = ralvorioAccount?.isAutoPayOn ?: false
            val upcomingPaymentDetails = ralvorioAccount?.autoPaymentFromLbaDetailsModel

            // Any result other than NoFees falls back to Fees, including a failed home-state fetch
            // or a null card status.
            val cardTermsExperience = homeRepository.getHomeStateModel()
                .getOrNull()?.products?.cardStatus?.toCardTermsExperience()
                .run {
                    when (this) {
                        is CardTermsExperience.NoFees -> {
                            CardTermsExperience.NoFees
                        }

                        else -> {
                            CardTermsExperience.Fees
                        }
                    }
                }

            // Both the initial and the current selection start from the account value. The bottom
            // sheet handler later checks isAutopayInitiallySelected to skip a save, and the sheet
            // state receives its own copy of the terms experience.
            mutableState.update {
                it.copy(
                    isAutopayInitiallySelected = isAutoPayOn,
                    isAutopaySelected = isAutoPayOn,
                    cardTermsExperience = cardTermsExperience,
                    autopayBottomSheetState = it.autopayBottomSheetState.copy(
                        cardTermsExperience = cardTermsExperience,
                    )
                )
            }
            // isLoading is still true at this point and is cleared in whichever branch below runs.
            val userBankModel = homeRepository.getUserBankModel().getOrNull()
            val bankName = userBankModel?.bankName
            // Upcoming details are shown only when both the account details and the bank model
            // loaded. Otherwise the else branch still clears loading, tracks no upcoming
            // repayment, and keeps the bank name, which may be null.
            if (upcomingPaymentDetails != null && userBankModel != null) {
                // A bank name X with last four 1234 gives "X *1234"; if either part is empty, the
                // text is empty.
                val displayDestinationBankAccount =
                    if (userBankModel.bankName.isNotEmpty() && userBankModel.bankAccountLastFour.isNotEmpty()) {
                        "${userBankModel.bankName} *${userBankModel.bankAccountLastFour}"
                    } else ""
                // A zero or negative amount shows as empty text instead of a formatted value.
                val amountText = if (upcomingPaymentDetails.amount.value > 0) {
                    upcomingPaymentDetails.amount
                        .formatMoney(true)
                } else ""
                val upcomingPaymentDetailsState = AutoPayUpcomingPaymentDetailsState(
                    displayDestinationBankAccount,
                    amountText,
                    upcomingPaymentDetails.formatPaymentDate()
                )
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        bankName = bankName,
                        upcomingPaymentDetails = upcomingPaymentDetailsState,
                    )
                }
                trackingManager.manageAutopayTracker.trackManageAutopay(
                    hasUpcomingRepayment = true
                )
            } else {
                mutableState.update {
                    it.copy(isLoading = false, bankName = bankName)
                }
                trackingManager.manageAutopayTracker.trackManageAutopay(
                    hasUpcomingRepayment = false
                )
            }
        }
    }


    fun handleInteractionEvent(event: ManageAutopayInteractionEvent) {
        when (event) {
            ManageAutopayInteractionEvent.OnBackPressed -> mutableEvents.setSingleEventValue(ManageAutopayEvent.GoBack)
            ManageAutopayInteractionEvent.OnAutopayFaqsPressed ->
                mutableEvents.setSingleEventValue(ManageAutopayEvent.GoToAutopayFaqsScreen)
            ManageAutopayInteractionEvent.OnLegalAgreementPressed ->
                mutableEvents.setSingleEventValue(ManageAutopayEvent.GoToAutopayAgreementUrl)
            is ManageAutopayInteractionEvent.OnPaymentPreferenceSelected -> mutableState.update {
                // Only the selection changes here; nothing is saved until a primary button is
                // pressed.
                it.copy(isAutopaySelected = event.isAutopay)
            }
            // Turning autopay on saves at once; switching to manual pay opens the sheet first.
            ManageAutopayInteractionEvent.OnPrimaryButtonPressed -> if (mutableState.value.isAutopaySelected) {
                updateAutopaySettings(true)
            } else {
                trackingManager.autopayBottomSheetTracker.trackScreenView("Settings")
                setBottomSheetOpen(true)
            }
            // Saves the current selection, on or off, without going through the bottom sheet.
            ManageAutopayInteractionEvent.OnConfirmationPrimaryButtonPressed ->
                updateAutopaySettings(mutableState.value.isAutopaySelected)
        }
    }

    fun handleInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        // Every bottom sheet event is tracked and closes the sheet before it is handled, including
        // a plain dismiss, which changes nothing else.
        trackingManager.autopayBottomSheetTracker.trackInteraction(event)
        setBottomSheetOpen(false)
        when (event) {
            AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> Unit
            // Autopay that was already on at load needs no save; the selection just goes back.
            AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed ->
                if (mutableState.value.isAutopayInitiallySelected) {
                    mutableState.update { it.copy(isAutopaySelected = true) }
                } else {
                    updateAutopaySettings(true)
                }
            AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> updateAutopaySettings(false)
        }
    }

    fun updateAutopaySettings(autopayEnabled: Boolean) {
        // The same boolean sets both autoPayFromSecuredAccount and spendFromEarnings. The unified
        // autopay terms are sent only when enabling, and disabling sends null terms.
        viewModelScope.launch {
            val acceptedTerms = listOf(CardTermsOfService.UnifiedAutoPay)
            val userSettings = NullableUserSettingsV2(
                autoPayFromSecuredAccount = autopayEnabled,
                spendFromEarnings = autopayEnabled,
            )
            when (
                settingsRepo.updateSettingsV2(
                    updateCardUserSettingsRequestV2 = UpdateCardUserSettingsRequestV2(
                        termsOfService = if (autopayEnabled) acceptedTerms else null,
                        nullableUserSettings = userSettings
                    ),
                )
            ) {
                is Try.Success<*> -> {
                    // A successful save of false maps to ManualPay.Updated.
                    val autopaySelection =
                        if (autopayEnabled) AutopaySelection.Autopay else AutopaySelection.ManualPay.Updated
                    // Each manage-autopay source maps one to one onto a confirmation entry source.
                    // The when has no else branch, so every new Source value needs a case here.
                    val confirmationEntrySource = when (entrySource) {
                        IntentKey.ManageAutopay.Source.Settings -> {
                            AutopayConfirmationEntrySource.Settings
                        }

                        IntentKey.ManageAutopay.Source.AccountActivity -> {
                            AutopayConfirmationEntrySource.AccountActivity
                        }

                        IntentKey.ManageAutopay.Source.DeepLink -> {
                            AutopayConfirmationEntrySource.DeepLink
                        }
                    }
                    mutableEvents.setSingleEventValue(
                        ManageAutopayEvent.GoToConfirmationScreen(
                            autopaySelection,
                            confirmationEntrySource
                        )
                    )
                }

                is Try.Failure -> {
                    // A failure only emits the error modal and leaves the state, including the
                    // selection, as it was.
                    mutableEvents.setSingleEventValue(ManageAutopayEvent.ShowErrorModal)
                }
            }
        }
    }

    /**
     * A null value closes the sheet.
     */
    fun setBottomSheetOpen(isOpen: Boolean?) {
        mutableState.update {
            it.copy(autopayBottomSheetState = it.autopayBottomSheetState.copy(isShowing = isOpen ?: false))
        }
    }

    /**
     * Dagger generates this factory, and entrySource is the only constructor value supplied at
     * creation; the rest are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(entrySource: IntentKey.ManageAutopay.Source): ManageAutopayViewModel
    }
}
