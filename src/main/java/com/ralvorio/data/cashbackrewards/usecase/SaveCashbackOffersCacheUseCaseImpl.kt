/*
 * Stores the given offers together with their location by passing both straight to the cache
 * repository, with no filtering or checks here.
 */
package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.google.android.gms.maps.model.LatLng

class SaveCashbackOffersCacheUseCaseImpl(
    private val cacheRepository: CashbackOffersCacheRepository
) : SaveCashbackOffersCacheUseCase {
    override fun saveOffers(offers: List<DomainCashbackOffer>, location: LatLng) {
        cacheRepository.cacheOffers(offers, location)
    }
}
