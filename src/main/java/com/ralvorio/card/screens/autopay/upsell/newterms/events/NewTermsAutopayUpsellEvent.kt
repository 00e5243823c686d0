package com.ralvorio.card.screens.autopay.upsell.newterms.events

import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource

/**
 * What NewTermsAutopayUpsellViewModel asks NewTermsAutopayUpsellActivity to do.
 */
sealed class NewTermsAutopayUpsellEvent {
    data object ShowLoading : NewTermsAutopayUpsellEvent()
    data object HideLoading : NewTermsAutopayUpsellEvent()
    data object ShowError : NewTermsAutopayUpsellEvent()
    data object ExitFlow : NewTermsAutopayUpsellEvent()

    /** Ends the flow for card activation; the toast shows when autopay was turned on. */
    data class FinishFlow(val showAutopayToast: Boolean) : NewTermsAutopayUpsellEvent()

    data class GoToHowItWorksScreen(
        val bankName: String,
        val monthlySavingAmountFee: String,
    ) : NewTermsAutopayUpsellEvent()

    data object GoToLegalLink : NewTermsAutopayUpsellEvent()

    data class GoToConfirmationScreen(
        val autopaySelection: AutopaySelection,
        val entrySource: NewTermsAutopayConfirmationEntrySource,
    ) : NewTermsAutopayUpsellEvent()
}
