package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.google.android.gms.maps.model.LatLng

/**
 * Fetches cashback offers, widening the search radius step by step until enough offers are found.
 */
interface FetchOffersWithRadiusStepsUseCase {
    /**
     * Tries each radius step in order (by default 2500m → 5000m → 10000m → 20000m) and returns
     * the first step that yields at least [minOffers] offers, capped at [minOffers].
     * If no step yields enough, the last step's result is returned with the last radius.
     *
     * @param location Current user location
     * @param minOffers Minimum number of offers required per step (also the maximum returned)
     * @return Success with selected offers and the radius used, or Failure
     */
    suspend fun fetchOffers(
        location: LatLng,
        minOffers: Int
    ): Result<OffersWithRadius>

    /**
     * The offers are capped at minOffers. radiusMetres is the step that produced them, or the last
     * step when no step reached minOffers.
     */
    data class OffersWithRadius(
        val offers: List<DomainCashbackOffer>,
        val radiusMetres: Int
    )
}
