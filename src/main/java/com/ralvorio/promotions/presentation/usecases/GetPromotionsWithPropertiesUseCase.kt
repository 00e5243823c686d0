package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId

/**
 * Use case for fetching promotions with analytics properties.
 * Returns domain models without requiring Android resources (Context/Locale).
 */
interface GetPromotionsWithPropertiesUseCase {
    /**
     * Fetch promotions for a single placement with analytics properties.
     *
     * @param versionName The app version name
     * @param placementId The placement to fetch promotions for
     * @param screenContext Optional screen context added to the listing properties
     * @return Try<Placement> domain model
     */
    suspend fun execute(
        versionName: String,
        placementId: PlacementId,
        screenContext: String? = null
    ): Try<Placement>

    /**
     * Fetch promotions for multiple placements with analytics properties.
     *
     * @param versionName The app version name
     * @param placements List of placements to fetch promotions for
     * @return Try<Map> mapping each PlacementId to its Placement
     */
    suspend fun getPlacements(
        versionName: String,
        placements: List<PlacementId>
    ): Try<Map<PlacementId, Placement>>
}
