/*
 * Sealed set of taps on autopay controls: primary, secondary, back, learn more and terms, which
 * handlers can match exhaustively.
 */
package com.ralvorio.card.screens.flows.manualpayment

sealed class ManualPaymentFlowInteractionEvent {
    data object OnAutopayPrimaryButtonPressed : ManualPaymentFlowInteractionEvent()
    data object OnAutopaySecondaryButtonPressed : ManualPaymentFlowInteractionEvent()
    data object OnAutopayGoBackPressed : ManualPaymentFlowInteractionEvent()
    data object OnAutopayLearnMoreButtonPressed : ManualPaymentFlowInteractionEvent()
    data object OnAutopayTermsPressed : ManualPaymentFlowInteractionEvent()
}
