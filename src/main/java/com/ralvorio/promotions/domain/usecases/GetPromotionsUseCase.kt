/*
 * Contract for fetching promotion placements, either one as a non-null placement or several as a
 * map that may hold null entries.
 */
package com.ralvorio.promotions.domain.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId

interface GetPromotionsUseCase {
    /**
     * Fetches one placement; a success without it is a failure.
     */
    suspend fun execute(
        placementId: PlacementId,
        appVersion: String,
        listingProperties: Map<String, Any?>,
    ): Try<Placement>

    /**
     * Unlike execute, a null placement here stays in the returned map rather than making the call
     * fail.
     */
    suspend fun executeMultiplePlacements(
        placementIds: List<PlacementId>,
        signature: String,
        params: Map<String, Any?>,
    ): Try<Map<PlacementId, Placement?>>
}
