/*
 * Contract for fetching several promotion placements in one suspend call, returning a Try of a map
 * whose placements may be null.
 */
package com.ralvorio.promotions.domain.repository

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId

interface PromotionsRepository {

    suspend fun fetchPromotions(
        placementIds: List<PlacementId>,
        signature: String,
        params: Map<String, Any?>,
    ): Try<Map<PlacementId, Placement?>>
}
