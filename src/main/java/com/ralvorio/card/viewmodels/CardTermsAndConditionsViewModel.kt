/*
 * Runs the card terms and conditions screen: it keeps screen state in a StateFlow, sends one-off
 * requests such as opening a link, showing a sheet or navigating through a LiveData of
 * SingleEvent, and records an analytics call for most interactions. Construction logs the screen
 * view, then each UI interaction goes through onInteractionEvent, which updates state, tracks it
 * and may emit an event. Confirming with manual pay opens the autopay bottom sheet, whose choices
 * come back through onAutopayBottomSheetInteractionEvent and end in a CreateCardAccount event.
 * OnScreenLaunched is the only place here that sets shouldDisplayMissingPhoneNumberModal, so the
 * missing phone number modal depends on it having been sent.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsEvent
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.screens.termsandconditions.state.CardTermsAndConditionsState
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingHelper
import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.extensions.loadableValue
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * bankName is used only to build the initial autopay bottom sheet state; it is not kept as a
 * field.
 */
class CardTermsAndConditionsViewModel(
    bankName: String,
    private val settingsProfileDataSource: SettingsProfileDataSource,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val trackingManager: CardTermsTrackingManager,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    private val platformTrackingManager: TrackingManager,
) : ViewModel() {

    /**
     * The redesign flag is read once here, so a config change after construction does not reach
     * this screen. Both payment options are offered and the continue button starts enabled.
     */
    private val mutableUiState: MutableStateFlow<CardTermsAndConditionsState> =
        MutableStateFlow(
            CardTermsAndConditionsState(
                isTermsAndConditionsRedesignEnabled = cardUpgradeConfigVars.isTermsAndConditionsRedesignEnabled,
                paymentOptions = listOf(CardPaymentOption.Autopay, CardPaymentOption.ManualPay),
                autopayBottomSheetState = AutopayBottomSheetState(
                    bankName = bankName,
                ),
                shouldEnableContinueButton = true,
            )
        )
    /**
     * The same flow seen read-only; every state change goes through mutableUiState.update.
     */
    val uiState: StateFlow<CardTermsAndConditionsState> = mutableUiState

    /**
     * Each value is wrapped in SingleEvent, and every navigation, sheet or tab request in this
     * class is posted here.
     */
    private val mutableEvents: MutableLiveData<SingleEvent<CardTermsAndConditionsEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<CardTermsAndConditionsEvent>> = mutableEvents

    /**
     * Runs once per ViewModel instance, so the terms screen view is logged once even if the screen
     * is rebuilt.
     */
    init {
        // The reported list holds five links in this order; the electronic communication consent
        // link and the fees FAQ URL can be opened from the screen but are not in it.
        val checkBoxList = cardUpgradeConfigVars.let {
            listOf(
                it.consumerFinancialProtectionBureauLink2,
                it.cardholderAgreementLinkV22,
                it.autopayTermsAndConditionsLink2,
                it.cardFundsTransferAuthorizationLink2,
                it.evolvePrivacyPolicyLink2,
            )
        }
        // When variantId is empty the key is left out, so the screen properties have no variant_id
        // entry at all.
        val variantId = cardUpgradeConfigVars.termsAndConditionsRedesignVariantId2
        // Funnel properties are added last, so if they share a key with checkBoxList, flowVersion
        // or variant_id, their value wins.
        val funnelProperties = cardFunnelAnalytics.buildProperties(
            RalvoRioCardFunnelAnalytics.FunnelStep.ViewLPTermsAndConditions
        )
        // The variant id is only reported when one is configured
        val screenProperties = mapOf(
            "checkBoxList" to checkBoxList,
            "flowVersion" to "ContinuousPay",
        ) + (if (variantId.isNotEmpty()) mapOf("variant_id" to variantId) else emptyMap()) + funnelProperties

        trackingManager
            .cardTermsAndConditionsTracker
            .trackingManager
            .trackScreenViewWithDefaults("UpgradeFlow Card Terms", screenProperties)
    }

    /**
     * Single entry point for screen interactions; each branch handles its own tracking and state
     * changes, and most branches emit at most one event.
     */
    fun onInteractionEvent(event: CardTermsAndConditionsInteractionEvent) {
        val cardTermsTracker = trackingManager.cardTermsAndConditionsTracker
        when (event) {
            is CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed -> {
                // Several terms share a link: ElectronicFunds and FAST_FUNDS both open the funds
                // transfer authorization, CardHolderAgreement and CARD_TERMS both open the
                // cardholder agreement, and MONEY_SERVICES_BUSINESS opens the consumer protection
                // bureau link. Because this when is used as a value with no else, a new CardTerms
                // constant will not compile until it is mapped here.
                val link = when (event.cardTerms) {
                    CardTerms.ConsumerProtectionBureau ->
                        cardUpgradeConfigVars.consumerFinancialProtectionBureauLink2
                    CardTerms.EvolveBankElectronicCommunicationConsent ->
                        cardUpgradeConfigVars.evolveBankElectronicCommunicationConsentLink2
                    CardTerms.CardHolderAgreement ->
                        cardUpgradeConfigVars.cardholderAgreementLinkV22
                    CardTerms.AutopayTerms ->
                        cardUpgradeConfigVars.autopayTermsAndConditionsLink2
                    CardTerms.ElectronicFunds ->
                        cardUpgradeConfigVars.cardFundsTransferAuthorizationLink2
                    CardTerms.EvolvePolicy ->
                        cardUpgradeConfigVars.evolvePrivacyPolicyLink2
                    CardTerms.FAST_FUNDS ->
                        cardUpgradeConfigVars.cardFundsTransferAuthorizationLink2
                    CardTerms.CARD_TERMS ->
                        cardUpgradeConfigVars.cardholderAgreementLinkV22
                    CardTerms.PRICING ->
                        cardUpgradeConfigVars.cardFeesFAQUrl2
                    CardTerms.MONEY_SERVICES_BUSINESS ->
                        cardUpgradeConfigVars.consumerFinancialProtectionBureauLink2
                    CardTerms.PRIVACY_POLICY ->
                        cardUpgradeConfigVars.evolvePrivacyPolicyLink2
                }

                // The tracked name comes from the helper, while linkURL is the resolved config
                // value.
                val linkName = CardTermsTrackingHelper.toSimplifiedText(event.cardTerms)

                val cardTermsProperties = mapOf(
                    "linkName" to linkName,
                    "linkURL" to link,
                )
                // The tap is tracked before the tab request is emitted.
                cardTermsTracker.trackingManager.trackElementInteractionWithDefaults(
                    "UpgradeFlow Card Terms Agreements",
                    properties = cardTermsProperties,
                )

                mutableEvents setSingleEventValue CardTermsAndConditionsEvent.LaunchCustomTab(link)
            }

            is CardTermsAndConditionsInteractionEvent.OnCheckboxPressed -> {
                // Flips the current value, for example false to true. The tracking call below
                // reads the state after this update, so it reports the new value, true in that
                // example.
                mutableUiState.update { previous ->
                    previous.copy(
                        isCheckboxSelected = previous.isCheckboxSelected.not(),
                    )
                }

                cardTermsTracker.trackingManager.trackElementInteractionWithDefaults(
                    "UpgradeFlow Card Terms Checkbox",
                    properties = mapOf(
                        "cardAgreementsAccepted" to mutableUiState.value.isCheckboxSelected,
                    ),
                )
            }
            is CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed -> {
                // Records both the tap and a screen view for the how-payment-works sheet before
                // asking the screen to show it.
                trackingManager
                    .cardTermsAndConditionsTracker
                    .trackingManager
                    .trackElementInteractionWithDefaults("UpgradeFlow Card How Payment Works")
                trackingManager
                    .cardTermsAndConditionsTracker
                    .trackingManager
                    .trackScreenViewWithDefaults("UpgradeFlow Card How Payment Works")
                mutableEvents setSingleEventValue CardTermsAndConditionsEvent.DisplayHowPaymentWorksBottomSheet
            }
            is CardTermsAndConditionsInteractionEvent.OnScrolledToBottom -> {
                // The footer screen view is logged only the first time. Nothing in this class sets
                // isStickyContentVisible back to false, so later scrolls to the bottom do nothing.
                if (mutableUiState.value.isStickyContentVisible.not()) {
                    cardTermsTracker.trackingManager.trackScreenViewWithDefaults(
                        "UpgradeFlow Card Terms Footer",
                    )
                    mutableUiState.update { previous ->
                        previous.copy(
                            isStickyContentVisible = true,
                        )
                    }
                }
            }
            is CardTermsAndConditionsInteractionEvent.OnPaymentOptionSelected -> {
                // Any option other than Autopay is reported as manual pay.
                cardTermsTracker.trackingManager.trackElementInteractionWithDefaults(
                    if (event.paymentOption == CardPaymentOption.Autopay) {
                        "UpgradeFlow Card Terms Autopay"
                    } else {
                        "UpgradeFlow Card Terms Manual pay"
                    },
                )

                mutableUiState.update { previous ->
                    previous.copy(
                        selectedPaymentOption = event.paymentOption,
                    )
                }
            }
            is CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed -> {
                // Read once, so the tracking and the branch below both act on the same selection.
                val selectedPaymentOption = mutableUiState.value.selectedPaymentOption
                // With no option selected, nothing is tracked and the when below does nothing, so
                // the button press has no effect.
                if (selectedPaymentOption != CardPaymentOption.None) {
                    val isCheckboxSelected = mutableUiState.value.isCheckboxSelected
                    val funnelProperties = cardFunnelAnalytics.buildProperties(
                        RalvoRioCardFunnelAnalytics.FunnelStep.CompleteLPTermsAndConditions
                    )
                    // The None arm is only there so the when is exhaustive.
                    val cardPaymentOption = when (selectedPaymentOption) {
                        CardPaymentOption.None -> "None"
                        CardPaymentOption.Autopay -> "Autopay"
                        CardPaymentOption.ManualPay -> "Manual pay"
                    }
                    cardTermsTracker.trackingManager.trackElementInteractionWithDefaults(
                        "UpgradeFlow Card Terms Confirm",
                        properties = mapOf(
                            "cardAgreementsAccepted" to isCheckboxSelected,
                            "autoPaySelection" to cardPaymentOption,
                        ) + funnelProperties,
                    )
                }
                when (selectedPaymentOption) {
                    CardPaymentOption.None -> {
                    }
                    CardPaymentOption.Autopay -> {
                        // If the phone check found an unverified phone, the missing phone number
                        // modal is shown and no account is created; otherwise the account is
                        // created with autopay on.
                        if (mutableUiState.value.shouldDisplayMissingPhoneNumberModal) {
                            mutableUiState.update { previous ->
                                previous.copy(
                                    isMissingVerifiedPhoneNumber = true,
                                )
                            }
                            cardTermsTracker.trackingManager.trackScreenViewWithDefaults(
                                "UpgradeFlow Card Terms Missing Phone Number Error",
                            )
                        } else {
                            mutableEvents.setSingleEventValue(CardTermsAndConditionsEvent.CreateCardAccount(true))
                        }
                    }
                    // Manual pay does not create the account here. It opens the autopay bottom
                    // sheet, and the account is created from that sheet's callback.
                    CardPaymentOption.ManualPay -> {
                        setBottomSheetLoading(true)
                        trackingManager
                            .autopayBottomSheetTracker
                            .trackScreenView("UpgradeFlow")
                    }
                }
            }
            is CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed -> {
                // Logs the dismiss along with whether the agreements checkbox was ticked, then
                // asks the screen to leave the flow.
                cardTermsTracker.trackCardTermsCta(
                    "Dismiss",
                    mutableUiState.value.isCheckboxSelected,
                )
                mutableEvents.setSingleEventValue(CardTermsAndConditionsEvent.ExitFlow)
            }
            is CardTermsAndConditionsInteractionEvent.OnBackPressed -> {
                // Only tracked; no event is emitted, so this class does not close anything on
                // back.
                cardTermsTracker.trackCardTermsCta(
                    "Back",
                    mutableUiState.value.isCheckboxSelected,
                )
            }
            is CardTermsAndConditionsInteractionEvent.OnSeeHowItWorksTextPressed -> {
                // Same pattern as how payment works: tap, then screen view, then the sheet
                // request.
                val platformTracker = trackingManager
                    .cardTermsAndConditionsTracker
                    .trackingManager
                platformTracker.trackElementInteractionWithDefaults("UpgradeFlow Card How It Works")
                platformTracker.trackScreenViewWithDefaults("UpgradeFlow Card How It Works")
                mutableEvents setSingleEventValue CardTermsAndConditionsEvent.DisplayHowItWorksBottomSheet
            }
            is CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalPrimaryButtonPressed -> {
                // Clears the modal flag and sends the user to profile settings to add a phone
                // number. The dismiss branch below clears the flag but does not navigate.
                trackingManager
                    .cardTermsAndConditionsTracker
                    .trackingManager
                    .trackElementInteractionWithDefaults(
                        "UpgradeFlow Card Terms Missing Phone Number Error CTA",
                        "UpgradeFlow Card Terms Missing Phone Number Error",
                    )
                mutableUiState.update { previous ->
                    previous.copy(
                        isMissingVerifiedPhoneNumber = false,
                    )
                }
                mutableEvents setSingleEventValue CardTermsAndConditionsEvent.NavigateToProfileSettings
            }
            is CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed -> {
                trackingManager
                    .cardTermsAndConditionsTracker
                    .trackingManager
                    .trackElementInteractionWithDefaults(
                        "UpgradeFlow Card Terms Missing Phone Number Error Dismiss",
                        "UpgradeFlow Card Terms Missing Phone Number Error",
                    )
                mutableUiState.update { previous ->
                    previous.copy(
                        isMissingVerifiedPhoneNumber = false,
                    )
                }
            }
            is CardTermsAndConditionsInteractionEvent.OnScreenLaunched -> {
                // This return leaves onInteractionEvent entirely; it stops only this branch
                // because it is the last one.
                if (!cardUpgradeConfigVars.isCardOnboardingMissingPhoneNumberModalEnabled) return

                // The coroutine belongs to viewModelScope, so it is cancelled if the ViewModel is
                // cleared before the profile loads.
                viewModelScope.launch {
                    // refresh is called before the state is read; first() then takes the current
                    // value of the state flow.
                    settingsProfileDataSource.refresh()
                    val settingsProfileState = settingsProfileDataSource.state.first().loadableValue
                    val isPhoneVerified = settingsProfileState?.isPhoneVerified

                    // A null value, meaning no profile or no loaded value, leaves the flag as it
                    // was. A verified phone sets it to false and an unverified one sets it to
                    // true.
                    if (isPhoneVerified != null) {
                        mutableUiState.update { previous ->
                            previous.copy(
                                shouldDisplayMissingPhoneNumberModal = !isPhoneVerified,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The autopay sheet shown after choosing manual pay: its primary button creates the account
     * with autopay, its secondary button with manual pay; every choice closes the sheet.
     */
    fun onAutopayBottomSheetInteractionEvent(event: AutopayBottomSheetInteractionEvent) {
        // Every sheet event, including dismiss, is tracked and closes the sheet before any account
        // event is emitted.
        trackingManager.autopayBottomSheetTracker.trackInteraction(event)
        setBottomSheetLoading(false)
        when (event) {
            AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed ->
                mutableEvents.setSingleEventValue(CardTermsAndConditionsEvent.CreateCardAccount(true))
            AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed ->
                mutableEvents.setSingleEventValue(CardTermsAndConditionsEvent.CreateCardAccount(false))
            // Dismissing only closes the sheet, so no account is created and the user stays on the
            // terms screen.
            AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> Unit
        }
    }

    /**
     * Despite the parameter name, this sets whether the autopay sheet is showing; a null value is
     * treated as false.
     */
    fun setBottomSheetLoading(shouldLoading: Boolean?) {
        mutableUiState.update { prevState ->
            val autopayBottomSheetState = prevState.autopayBottomSheetState
                .copy(isShowing = shouldLoading ?: false)

            prevState.copy(
                autopayBottomSheetState = autopayBottomSheetState,
            )
        }
    }

    /**
     * The caller passes only bankName; the other constructor arguments must come from whatever
     * implements this factory.
     */
    interface Factory {
        fun create(bankName: String): CardTermsAndConditionsViewModel
    }
}
