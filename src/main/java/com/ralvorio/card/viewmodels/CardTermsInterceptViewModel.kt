package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptEvent
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptInteractionEvent
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptState
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.tools.analytics.trackScreen
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the card terms intercept: the user picks how to pay under the latest eligible card terms
 * and accepts them (latestEligibleTermsVersion), with autopay on or off as picked.
 */
class CardTermsInterceptViewModel(
    termsLaunchDate: String,
    private val latestEligibleTermsVersion: Int,
    private val settingsRepo: SettingsRepository,
    private val homeRepository: HomeRepository,
    val trackingManager: CardTermsTrackingManager,
    private val autopayConfigVars: AutoPayConfigVars,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
) : ViewModel() {

    interface Factory {
        fun create(termsLaunchDate: String, latestEligibleTermsVersion: Int): CardTermsInterceptViewModel

        fun dispatch(key: Int, vararg args: Any?): Any?
    }

    private val mutableUiState = MutableStateFlow(
        CardTermsInterceptState(loadingModalManager = CardTermsInterceptState.LoadingModalManager(isShowing = true))
    )
    val uiState: StateFlow<CardTermsInterceptState> = mutableUiState

    private val eventChannel = Channel<CardTermsInterceptEvent>(Channel.BUFFERED)
    val events: Flow<CardTermsInterceptEvent> = eventChannel.receiveAsFlow()

    private val tracker get() = trackingManager.cardTermsInterceptTracker

    init {
        tracker.manager.trackScreen("RalvoRioCard CIT Intercept")
        // The bank name feeds the How it works page; a failed lookup leaves it empty.
        viewModelScope.launch {
            val bankName = (homeRepository.getUserBankModel() as? Result.Success)?.data?.bankName ?: ""
            mutableUiState.update {
                it.copy(bankName = bankName, loadingModalManager = CardTermsInterceptState.LoadingModalManager())
            }
        }
    }

    fun handleInteractionEvent(event: CardTermsInterceptInteractionEvent) {
        when (event) {
            CardTermsInterceptInteractionEvent.OnExitFlowTriggered -> send(CardTermsInterceptEvent.ExitFlow)
            CardTermsInterceptInteractionEvent.OnErrorModalDismissed ->
                mutableUiState.update { it.copy(modalManager = CardTermsInterceptState.ErrorModalManager()) }
            CardTermsInterceptInteractionEvent.OnHowItWorksButtonPressed -> send(CardTermsInterceptEvent.GoToHowItWorksScreen)
            CardTermsInterceptInteractionEvent.OnPricingInformationButtonPressed ->
                send(CardTermsInterceptEvent.GoToPricingInformationScreen)
            CardTermsInterceptInteractionEvent.OnContactSupportPressed -> send(CardTermsInterceptEvent.GoToContactSupportScreen)
            is CardTermsInterceptInteractionEvent.OnPaymentOptionSelected -> {
                tracker.trackCardTermsPaymentOptionInteraction(event.cardPaymentOption)
                mutableUiState.update { it.copy(selectedPaymentOption = event.cardPaymentOption) }
            }
            is CardTermsInterceptInteractionEvent.OnLinkPressed -> {
                val url = linkOf(event.cardTerms)
                tracker.trackInterceptFlowLinkPressed(event.source, event.cardTerms, url)
                send(CardTermsInterceptEvent.GoToUrlLink(url))
            }
            CardTermsInterceptInteractionEvent.OnPrimaryButtonPressed -> acceptTerms()
        }
    }

    /** Nothing is sent until a payment option is picked. */
    private fun acceptTerms() {
        val option = mutableUiState.value.selectedPaymentOption
        if (option == CardPaymentOption.None) return
        val isAutopayEnabled = option == CardPaymentOption.Autopay
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            send(CardTermsInterceptEvent.ShowLoading)
            val result = settingsRepo.updateSettingsV2(
                UpdateCardUserSettingsRequestV2(
                    termsOfService = if (isAutopayEnabled) listOf(CardTermsOfService.UnifiedAutoPay) else null,
                    nullableUserSettings = NullableUserSettingsV2(autoPayFromSecuredAccount = isAutopayEnabled),
                    acceptedTermsVersion = latestEligibleTermsVersion,
                )
            )
            send(CardTermsInterceptEvent.HideLoading)
            mutableUiState.update { it.copy(isLoading = false) }
            when (result) {
                is Try.Success<*> -> send(CardTermsInterceptEvent.FinishFlow(isAutopayEnabled))
                is Try.Failure -> mutableUiState.update {
                    it.copy(modalManager = CardTermsInterceptState.ErrorModalManager(isShowing = true))
                }
            }
        }
    }

    private fun linkOf(cardTerms: CardTerms): String = when (cardTerms) {
        CardTerms.AutopayTerms -> autopayConfigVars.autopayAgreementLink
        CardTerms.ConsumerProtectionBureau, CardTerms.MONEY_SERVICES_BUSINESS ->
            cardUpgradeConfigVars.consumerFinancialProtectionBureauLink2
        CardTerms.EvolveBankElectronicCommunicationConsent -> cardUpgradeConfigVars.evolveBankElectronicCommunicationConsentLink2
        CardTerms.CardHolderAgreement, CardTerms.CARD_TERMS -> cardUpgradeConfigVars.cardholderAgreementLinkV22
        CardTerms.ElectronicFunds, CardTerms.FAST_FUNDS -> cardUpgradeConfigVars.cardFundsTransferAuthorizationLink2
        CardTerms.EvolvePolicy, CardTerms.PRIVACY_POLICY -> cardUpgradeConfigVars.evolvePrivacyPolicyLink2
        CardTerms.PRICING -> cardUpgradeConfigVars.cardFeesFAQUrl2
    }

    private fun send(event: CardTermsInterceptEvent) {
        eventChannel.trySend(event)
    }
}
