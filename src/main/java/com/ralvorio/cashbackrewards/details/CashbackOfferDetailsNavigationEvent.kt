/*
 * Lists the one-off commands the offer-details screen can be asked to carry out. These are showing
 * or hiding loading, going back, opening a terms URL, launching map directions from a URL, or
 * starting the add-debit-card flow.
 */
package com.ralvorio.cashbackrewards.details

sealed interface CashbackOfferDetailsNavigationEvent {

    data object ShowLoading : CashbackOfferDetailsNavigationEvent

    data object HideLoading : CashbackOfferDetailsNavigationEvent

    data object GoBackRequested : CashbackOfferDetailsNavigationEvent

    data class OpenTermsLink(val url: String) : CashbackOfferDetailsNavigationEvent

    data class LaunchMapDirections(val mapIntentUrl: String) : CashbackOfferDetailsNavigationEvent

    data object LaunchAddDebitCardFlow : CashbackOfferDetailsNavigationEvent
}
