package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.data.marketplace.template.domain.models.Placement
import com.ralvorio.data.marketplace.template.domain.models.templates.PromoCardTemplate

interface GetPromoCardTemplateUseCase {
    /**
     * Get the template for the given listing ID.
     *
     * @param listingId The ID of the listing to get the template for.
     * @return [PromoCardTemplate] The template for the given listing ID, or a failure if an error occurs.
     */
    suspend fun execute(
        listingId: String
    ): com.ralvorio.core.Result<PromoCardTemplate>

    /**
     * Kept on the interface so callers and implementations share the legacy promo card placement
     * id and category.
     */
    companion object {
        val placementId = Placement.LEGACY_PROMO_CARD.id
        val placementCategory = Placement.LEGACY_PROMO_CARD.category.value
    }
}
