/*
 * Keeps one offer snapshot in a volatile field. cacheOffers replaces the snapshot whole and stamps
 * it with the current time. updateOfferState swaps in a copy with one offer's claim state changed.
 * getCache returns the current snapshot, or null until cacheOffers first runs.
 */
package com.ralvorio.data.cashbackrewards.cache

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.google.android.gms.maps.model.LatLng

class CashbackOffersCacheRepositoryImpl : CashbackOffersCacheRepository {

    @Volatile
    private var cache: CashbackOffersCache? = null

    override fun getCache(): CashbackOffersCache? = cache

    override fun updateOfferState(offerId: String, newState: CashbackOfferClaimState) {
        // Does nothing while nothing is cached; every offer whose id matches is changed, and the
        // others are kept as they are.
        cache?.let { currentCache ->
            val updatedOffers = currentCache.offers.map { offer ->
                if (offer.offerId == offerId) {
                    offer.copy(
                        offerState = offer.offerState.copy(claimState = newState)
                    )
                } else {
                    offer
                }
            }
            // Only the offers list changes; the location and timestamp keep their stored values.
            cache = currentCache.copy(offers = updatedOffers)
        }
    }

    override fun cacheOffers(offers: List<DomainCashbackOffer>, location: LatLng) {
        cache = CashbackOffersCache(
            offers = offers,
            location = location,
            timestamp = System.currentTimeMillis()
        )
    }
}
