/*
 * Passes both fetches to the promotions repository and cuts each returned placement down to its
 * first itemCount promotions.
 */
package com.ralvorio.promotions.domain.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.repository.PromotionsRepository

internal class GetPromotionsUseCaseImpl(
    private val promotionsRepository: PromotionsRepository,
) : GetPromotionsUseCase {

    override suspend fun execute(
        id: PlacementId,
        signature: String,
        params: Map<String, Any?>,
    ): Try<Placement> {
        // The single id goes through the multi-placement repository call as a one-element list,
        // and the result is then looked up by that same id.
        val placementIds = listOf(id)
        return promotionsRepository
            .fetchPromotions(placementIds, signature, params)
            .map { result ->
                val placement = checkNotNull(result[id]) { "Single placement not found ${id.value}" }
                // Rebuilds the placement with at most itemCount promotions, the same way
                // executeMultiplePlacements does for each entry.
                placement.copy(promotions = placement.promotions.take(placement.itemCount))
            }
    }

    override suspend fun executeMultiplePlacements(
        placementIds: List<PlacementId>,
        signature: String,
        params: Map<String, Any?>,
    ): Try<Map<PlacementId, Placement?>> {
        return promotionsRepository
            .fetchPromotions(placementIds, signature, params)
            .map { result ->
                result.mapValues {
                    // Keys are kept as returned, and a null placement stays null rather than being
                    // dropped.
                    it.value?.run {
                        // take keeps the first itemCount items: 5 promotions with itemCount 3
                        // leave 3, with itemCount 8 all 5 remain, and a negative itemCount makes
                        // take throw.
                        copy(promotions = promotions.take(itemCount))
                    }
                }
            }
    }
}
