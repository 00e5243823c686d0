package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.data.marketplace.template.domain.models.templates.MarketplaceLandingPageTemplate

/**
 * params may hold null values; the implementation forwards them as entity attributes.
 */
interface GetLandingPageTemplateUseCase {

    /**
     * Get the template for the given listing ID and parameters.
     *
     * @param listingId The ID of the listing to get the template for.
     * @param params The parameters for the listing.
     * @return [MarketplaceLandingPageTemplate] The template for the given listing ID and parameters, or a failure if an error occurs.
     */
    suspend fun execute(
        listingId: String,
        factProperties: Map<String, Any?>
    ): com.ralvorio.core.Result<MarketplaceLandingPageTemplate>
}
