package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.google.android.gms.maps.model.LatLng

/** Return the cashback offers from the cache if it's valid. */
interface GetCashbackOffersCacheUseCase {

    /**
     * Fresh means within the radius and unexpired. Stale means within twice the radius but too far
     * or too old. Invalid means unusable.
     */
    sealed class CachedOffersResult {
        data class Fresh(val offers: List<DomainCashbackOffer>) : CachedOffersResult()
        data class Stale(val offers: List<DomainCashbackOffer>) : CachedOffersResult()
        data object Invalid : CachedOffersResult()
    }

    /** Return the cashback offers from the cache if it's valid. */
    fun getCachedOffers(location: LatLng, limit: Int): CachedOffersResult
}
