/*
 * Callable that fetches offers around one location through the repo's radius-step use case, capped
 * at the configured maximum offer count.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.google.android.gms.maps.model.LatLng

internal class FetchOffersLambda(
    private val repo: CashbackRewardsUiStateRepoImpl,
    private val location: LatLng,
) {
    suspend operator fun invoke() =
        repo.fetchOffersWithRadiusStepsUseCase.fetchOffers(
            location,
            repo.sideHustleConfigVars.getMaxOffers(),
        )
}
