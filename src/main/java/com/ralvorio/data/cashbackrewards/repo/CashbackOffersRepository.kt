package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.data.cashbackrewards.model.PaginatedCashbackOffers
import com.google.android.gms.maps.model.LatLng

/**
 * Cashback offers around a location within a radius in metres (at most limit of them when a limit
 * is given), and the user's offer history one page at a time from an offset.
 */
interface CashbackOffersRepository {
    suspend fun getCashbackOffers(
        location: LatLng,
        radius: Int,
        limit: Int? = null,
    ): Result<List<DomainCashbackOffer>>

    suspend fun getCashbackRewardsHistory(offset: Int): Try<PaginatedCashbackOffers>
}
