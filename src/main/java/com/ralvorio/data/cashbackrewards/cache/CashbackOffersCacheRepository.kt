/*
 * Offer cache contract: read the snapshot or null, replace it with offers for a location, or set
 * one offer's claim state by id.
 */
package com.ralvorio.data.cashbackrewards.cache

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.google.android.gms.maps.model.LatLng

interface CashbackOffersCacheRepository {
    fun getCache(): CashbackOffersCache?
    fun updateOfferState(offerId: String, newState: CashbackOfferClaimState)
    fun cacheOffers(offers: List<DomainCashbackOffer>, location: LatLng)
}
