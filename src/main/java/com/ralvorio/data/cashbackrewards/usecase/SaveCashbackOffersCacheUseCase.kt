package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.google.android.gms.maps.model.LatLng

/** Save cashback offers to cache with the provided location. */
interface SaveCashbackOffersCacheUseCase {
    /** Save cashback offers to cache with the provided location. */
    fun saveOffers(offers: List<DomainCashbackOffer>, location: LatLng)
}
