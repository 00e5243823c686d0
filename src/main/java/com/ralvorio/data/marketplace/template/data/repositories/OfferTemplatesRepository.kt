package com.ralvorio.data.marketplace.template.data.repositories

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Unlike the data source, which returns a Try, failures here are thrown as RalvorioException.
 */
interface OfferTemplatesRepository {
    /**
     * Load promo templates for a specified listingId.
     *
     * @param listingId - Id of a listing which needs to be checked.
     * @param placementId - Placement Id on which this listing can be presented.
     */
    @Throws(RalvorioException::class)
    suspend fun loadTemplates(
        listingId: String,
        placementId: String,
        placementCategory: String,
        entityAttributes: Map<String, Any?>
    ): OfferTemplateResult
}
