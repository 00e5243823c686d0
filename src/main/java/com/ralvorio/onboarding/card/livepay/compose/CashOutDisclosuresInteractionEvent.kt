/*
 * The closed set of click events that cash-out disclosures content reports. Because the class is
 * sealed, a when over these four objects needs no else branch.
 */
package com.ralvorio.onboarding.card.livepay.compose

sealed class CashOutDisclosuresInteractionEvent {

    data object OnLightningSpeedFeeTableClicked : CashOutDisclosuresInteractionEvent()

    data object OnCashOutUserAgreementClicked : CashOutDisclosuresInteractionEvent()

    data object OnCashOutMaxesClicked : CashOutDisclosuresInteractionEvent()

    data object OnCloseClicked : CashOutDisclosuresInteractionEvent()
}
