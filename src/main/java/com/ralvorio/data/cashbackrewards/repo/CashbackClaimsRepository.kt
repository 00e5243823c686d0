package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.Result
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

/**
 * Claims, check-ins and declines of cashback offers, and the latest claim state of each offer by
 * offer id, which the catalog, earnings and details screens lay over the offers they show.
 */
interface CashbackClaimsRepository {
    fun getClaimStates(): Flow<Map<String, CashbackOfferClaimState>>

    /** Lays the given states over the known ones; an offer id given again takes the new state. */
    fun mergeClaimStates(claimStates: Map<String, CashbackOfferClaimState>)

    suspend fun checkIn(offerId: String, locationUuid: String, location: LatLng?): Result<Unit>

    suspend fun claim(offerId: String, locationUuid: String): Result<Unit>

    suspend fun decline(offerId: String, locationUuid: String): Result<Unit>
}
