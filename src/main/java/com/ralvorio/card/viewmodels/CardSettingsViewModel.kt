/*
 * Backs the card settings screen with a StateFlow of screen state and a LiveData stream of
 * one-shot events. loadCardSettings runs its work at most once per instance and takes one of two
 * paths from the isClosedCardAccount flag. A closed account fetches manual payment info and builds
 * a closure banner. Any other account reads home state and user settings to build the details
 * state. handleInteractionEvent either toggles the replace-card sheet inside the current details
 * state or posts an event, sometimes after starting a RUM trace.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.settings.CardSettingsEvent
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowChangeAtmPin
import com.ralvorio.card.screens.settings.CardSettingsEvent.ShowNetworkErrorMessage
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.card.screens.settings.CardSettingsState.CardDetailsSettings
import com.ralvorio.card.screens.settings.CardSettingsState.ClosedCardSettings
import com.ralvorio.card.screens.settings.CardSettingsState.Error
import com.ralvorio.card.screens.settings.CardSettingsState.Loading
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent
import com.ralvorio.card.tracker.SettingsTracker
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.card.models.findActiveCard
import com.ralvorio.data.card.models.findLockedCard
import com.ralvorio.data.card.models.findNewestNewCard
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The card token and closed-account flag come from the caller through Factory; every other
 * dependency is injected.
 */
internal class CardSettingsViewModel @AssistedInject constructor(
    @Assisted private val cardToken: String,
    @Assisted private val isClosedCardAccount: Boolean,
    private val settingsRepository: SettingsRepository,
    private val paymentsRepository: PaymentsRepository,
    private val tracker: SettingsTracker,
    private val cardClosureConfigVars: CardClosureConfigVars,
    private val homeRepository: HomeRepository,
    private val rumTracker: ContextRumTraceManager
) : ViewModel() {

    @AssistedFactory
    internal interface Factory {

        fun create(cardToken: String, isClosedCardAccount: Boolean): CardSettingsViewModel
    }

    /**
     * compareAndSet lets only the first call to loadCardSettings start a load, even across
     * threads. The flag is never reset, so calling loadCardSettings again after a failure does
     * nothing, while loadPaymentInfo can still be called directly.
     */
    private val loadStarted = AtomicBoolean(false)
    private val mutableState = MutableStateFlow<CardSettingsState>(Loading)
    val state: StateFlow<CardSettingsState> = mutableState

    /**
     * The mutable holder is internal, so other code in the same module can post events as well.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<CardSettingsEvent>>()
    val events: LiveData<SingleEvent<CardSettingsEvent>> = mutableEvents

    fun loadCardSettings() {
        if (loadStarted.compareAndSet(false, true)) {
            if (isClosedCardAccount) {
                loadPaymentInfo()
            } else {
                tracker.trackingManager.trackScreenViewWithDefaults("RalvoRio Card Settings")

                viewModelScope.launch {
                    // If the home state lookup fails or has no products, the terms experience
                    // falls back to Fees, and the details state is still built.
                    val cardTermsExperience = homeRepository.getHomeStateModel().getOrNull()?.products
                        ?.let { it.cardStatus.toCardTermsExperience() }
                        ?: CardTermsExperience.Fees
                    // A settings failure never yields Error here: it produces the same details
                    // state with isPinSet false, so the screen still renders.
                    val nextState = when (val result = settingsRepository.getUserSettings()) {
                        is Try.Success -> {
                            val cards = result.value.cards
                            // The card is chosen as the active card, else the locked card, else
                            // the first card in the list. An empty list gives null, and isPinSet
                            // becomes false.
                            val card = cards.findActiveCard()
                                ?: cards.findLockedCard()
                                ?: cards.firstOrNull()
                            val isPinSet = card?.isPinSet ?: false

                            CardDetailsSettings(
                                isPinSet = isPinSet,
                                cardTermsExperience = cardTermsExperience
                            )
                        }
                        is Try.Failure -> {
                            CardDetailsSettings(
                                isPinSet = false,
                                cardTermsExperience = cardTermsExperience
                            )
                        }
                    }

                    mutableState.value = nextState

                    // The trace is started only after the details state has been published.
                    rumTracker.startTraceWithAttributes("card_management_settings_loading", emptyMap())
                }
            }
        }
    }

    /**
     * Settings are fetched again because the details state keeps only isPinSet. The card choice
     * here differs from loadCardSettings: active, then newest new, then locked, with no fallback
     * to the first card.
     */
    fun goToAtmPinSetUpScreen() {
        viewModelScope.launch {
            val result = settingsRepository.getUserSettings()
            val lastFourDigits = (result.getOrNull()?.cards?.let { cards ->
                cards.findActiveCard() ?: cards.findNewestNewCard() ?: cards.findLockedCard()
            })?.lastFour?.value

            // A null at any step, whether from a failed fetch, no matching card or a missing last
            // four, is shown as a network error.
            if (lastFourDigits == null) {
                mutableEvents.setSingleEventValue(ShowNetworkErrorMessage)
            } else {
                // The event carries the constructor's cardToken, not a token taken from the card
                // that was found.
                mutableEvents.setSingleEventValue(ShowChangeAtmPin(cardToken, lastFourDigits))
            }
        }
    }

    fun handleInteractionEvent(event: CardSettingsInteractionEvent) {
        when (event) {
            CardSettingsInteractionEvent.BackPressed -> mutableEvents.setSingleEventValue(CardSettingsEvent.GoBack)
            // Opening and dismissing the sheet only change state; no event is posted.
            CardSettingsInteractionEvent.ReplaceCardClicked -> setReplaceCardSheetVisible(true)
            CardSettingsInteractionEvent.ReplaceCardDismissed -> setReplaceCardSheetVisible(false)
            CardSettingsInteractionEvent.MakeAPaymentClicked -> {
                rumTracker.startTraceWithAttributes("card_management_make_payment_loading", emptyMap())
                mutableEvents.setSingleEventValue(CardSettingsEvent.ShowManualPayment)
            }
            CardSettingsInteractionEvent.AtmPinSetUpClicked -> {
                rumTracker.startTraceWithAttributes("card_management_change_pin_loading", emptyMap())
                goToAtmPinSetUpScreen()
            }
            CardSettingsInteractionEvent.ManageAutoPayClicked -> {
                rumTracker.startTraceWithAttributes("card_management_manage_autopay_loading", emptyMap())
                mutableEvents.setSingleEventValue(CardSettingsEvent.ShowManageAutopay)
            }
            CardSettingsInteractionEvent.ViewCardDetailsClicked -> {
                rumTracker.startTraceWithAttributes("card_management_details_loading", emptyMap())
                mutableEvents.setSingleEventValue(CardSettingsEvent.ShowCardDetails(cardToken))
            }
            CardSettingsInteractionEvent.ContactSupportClicked -> {
                // The replace-card sheet is closed before the support event is posted.
                setReplaceCardSheetVisible(false)
                mutableEvents.setSingleEventValue(CardSettingsEvent.ShowContactSupport)
            }
        }
    }

    /**
     * Only CardDetailsSettings carries the sheet flag. In Loading, Error or ClosedCardSettings the
     * state is returned unchanged, so a click made before loading finishes is dropped.
     */
    private fun setReplaceCardSheetVisible(isVisible: Boolean) {
        mutableState.update { state ->
            (state as? CardDetailsSettings)?.copy(isReplaceCardSheetVisible = isVisible) ?: state
        }
    }

    internal fun loadPaymentInfo() {
        // The state is reset to Loading before the request, so calling this again after Error
        // shows progress again.
        mutableState.update { Loading }

        viewModelScope.launch {
            when (val result = paymentsRepository.getManualPaymentInfo()) {
                is Try.Success -> {
                    val cardBalance = result.value.updatedCardBalance
                    val title = cardClosureConfigVars.cardClosureBannerTitle
                    // Only a balance above zero counts as a pending payment. For example, a value
                    // of 25 picks the payment-due text, while 0 or -3 picks the no-payment-due
                    // text.
                    val pendingPayment = cardBalance.value > 0
                    val body = if (pendingPayment) {
                        cardClosureConfigVars.cardClosureBannerPaymentDueText
                    } else {
                        cardClosureConfigVars.cardClosureBannerNoPaymentDueText
                    }.replace(
                        oldValue = "{CARD_BALANCE}",
                        newValue = cardBalance.formatMoney()
                    )

                    mutableState.update { ClosedCardSettings(title, body, pendingPayment) }
                }
                is Try.Failure -> mutableState.update { Error }
            }
        }
    }
}
