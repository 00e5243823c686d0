/*
 * Loads the landing page template for a supported listing and returns it as a Result. The caller's
 * params are passed to the repository as entity attributes for the landing page placement. The
 * loaded template is then mapped together with the offer actions from the same load. Unsupported
 * listings and any exception during loading or mapping become a Failure.
 */
package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.models.Placement
import com.ralvorio.data.marketplace.template.domain.models.templates.MarketplaceLandingPageTemplate
import com.ralvorio.data.marketplace.template.domain.toMarketplaceLandingPageTemplate

internal class GetLandingPageTemplateUseCaseImpl(
    private val repository: OfferTemplatesRepository,
    private val templateStringManager: TemplateStringManager
) : GetLandingPageTemplateUseCase {
    override suspend fun execute(
        listingId: String,
        params: Map<String, Any?>
    ): Result<MarketplaceLandingPageTemplate> {
        // The allow-list check comes first, so unsupported ids return without a repository call.
        if (!supportedListingIds.contains(listingId)) {
            return Result.Failure(
                RalvorioException(
                    message = "Marketplace Templates: listing id $listingId is not supported"
                ),
            )
        }
        return try {
            val result = repository.loadTemplates(
                listingId = listingId,
                placementId = Placement.LANDING_PAGE.id,
                placementCategory = Placement.LANDING_PAGE.category.value,
                entityAttributes = params
            )
            // The template and offerActions both come from this one load result, so the actions
            // always match the template they were fetched with.
            Result.Success(
                result.template.toMarketplaceLandingPageTemplate(listingId, templateStringManager, result.offerActions)
            )
        } catch (e: Exception) {
            // The caught exception is kept as the cause of the returned failure.
            Result.Failure(
                RalvorioException(
                    message = "Error getting landing page template for $listingId",
                    cause = e
                ),
            )
        }
    }

    private companion object {
        /**
         * Only these three offers are served by this use case.
         */
        val supportedListingIds = listOf(
            Offer.CASHBACK_REWARDS.listingId,
            Offer.AFFORDABLE_BENEFITS.listingId,
            Offer.PREVI_MOBILE.listingId
        )
    }
}
