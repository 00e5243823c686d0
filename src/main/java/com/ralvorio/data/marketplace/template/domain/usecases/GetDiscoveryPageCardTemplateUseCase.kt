package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.data.marketplace.template.domain.models.Placement
import com.ralvorio.data.marketplace.template.domain.models.templates.DiscoveryPageCardTemplate

interface GetDiscoveryPageCardTemplateUseCase {
    /**
     * Get the template for the given listing ID.
     *
     * @param listingId The ID of the listing to get the template for.
     * @return [DiscoveryPageCardTemplate] The template for the given listing ID, or a failure if an error occurs.
     */
    suspend fun execute(
        listingId: String
    ): com.ralvorio.core.Result<DiscoveryPageCardTemplate>

    /**
     * Both values are kept on the interface so every load uses the legacy discovery page card
     * placement id and category.
     */
    companion object {
        val placementId = Placement.LEGACY_DISCOVERY_PAGE_CARD.id
        val placementCategory = Placement.LEGACY_DISCOVERY_PAGE_CARD.category.value
    }
}
