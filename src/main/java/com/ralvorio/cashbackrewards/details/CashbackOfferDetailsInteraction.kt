/*
 * Lists, as a closed set, the user actions the offer-details screen can report, so a when over
 * them must handle each case.
 */
package com.ralvorio.cashbackrewards.details

sealed interface CashbackOfferDetailsInteraction {

    data object ClosePageRequested : CashbackOfferDetailsInteraction

    data object ClaimClicked : CashbackOfferDetailsInteraction

    data object UnclaimClicked : CashbackOfferDetailsInteraction

    /**
     * fromModal tells whether the directions request came from a modal rather than from the page
     * itself.
     */
    data class GetDirectionsClicked(
        val fromModal: Boolean,
    ) : CashbackOfferDetailsInteraction

    data object ShowAgreementDetails : CashbackOfferDetailsInteraction

    data object ClaimModalDismissed : CashbackOfferDetailsInteraction

    data object AddDebitCardClicked : CashbackOfferDetailsInteraction

    data object AlreadyPaidClicked : CashbackOfferDetailsInteraction
}
