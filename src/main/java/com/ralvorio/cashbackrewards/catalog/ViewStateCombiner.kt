/*
 * Builds a new catalog view state by applying claim states, looked up by offer id, over each
 * offer's own state. Offers that end up expired or redeemed are then removed from the list.
 */
package com.ralvorio.cashbackrewards.catalog

import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.graphql.models.type.CashbackOfferClaimState

/**
 * Overlays [claimStates] onto the offer list, filters to only
 * ACTIVE / CHECKED_IN / PENDING offers, and returns a new view state.
 */
internal fun CashbackCatalogViewState.combineViewState(
    claimStates: Map<String, CashbackOfferClaimState>,
): CashbackCatalogViewState {
    // An offer with no entry in the map keeps its existing state; for example, a claimed entry
    // becomes ACTIVE and stays, while a reconciled one becomes REDEEMED and is dropped.
    val updatedOffers =
        cashbackOffer.map { offer ->
            val claimState = claimStates[offer.offerId]?.toOfferState()
            offer.copy(offerState = claimState ?: offer.offerState)
        }
    val filteredOffers =
        updatedOffers.filter {
            it.offerState == CashbackOfferState.ACTIVE ||
                it.offerState == CashbackOfferState.CHECKED_IN ||
                it.offerState == CashbackOfferState.PENDING
        }
    // Every other field of the view state is carried over unchanged.
    return copy(cashbackOffer = filteredOffers)
}
