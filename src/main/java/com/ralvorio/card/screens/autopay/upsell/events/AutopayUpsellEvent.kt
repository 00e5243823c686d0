/*
 * Defines the one-off commands the upsell screen is told to carry out: show or hide loading, show
 * an error, exit or finish the flow, open the legal link, or go to another screen.
 */
package com.ralvorio.card.screens.autopay.upsell.events

import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection

sealed class AutopayUpsellEvent {
    data object ShowLoading : AutopayUpsellEvent()
    data object HideLoading : AutopayUpsellEvent()
    data object GoToLegalLink : AutopayUpsellEvent()
    data object ExitFlow : AutopayUpsellEvent()
    data object ShowError : AutopayUpsellEvent()
    /**
     * The flag tells the receiver whether to show an autopay toast when the flow finishes.
     */
    data class FinishFlow(val showAutopayToast: Boolean) : AutopayUpsellEvent()
    data class GoToConfirmationScreen(
        val autopaySelection: AutopaySelection,
        val entrySource: AutopayConfirmationEntrySource
    ) : AutopayUpsellEvent()

    /**
     * Both values are passed as plain Strings, not as Cents.
     */
    data class GoToHowItWorksScreen(
        val bankName: String,
        val monthlySavingAmountFee: String
    ) : AutopayUpsellEvent()
}
