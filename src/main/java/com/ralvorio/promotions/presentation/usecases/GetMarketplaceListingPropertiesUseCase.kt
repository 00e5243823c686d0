package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.promotions.domain.models.PlacementId

/**
 * Use case for getting marketplace listing properties.
 */
interface GetMarketplaceListingPropertiesUseCase {
    /**
     * Gets marketplace listing properties for the given placements.
     *
     * @param placements The list of placement IDs to get listing properties for
     * @return A map of listing properties keyed by property name
     */
    suspend fun getListingProperties(placements: List<PlacementId>): Map<String, Any?>
}
