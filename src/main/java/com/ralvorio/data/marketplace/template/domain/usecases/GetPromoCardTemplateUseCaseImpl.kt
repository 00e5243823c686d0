/*
 * Looks up the promo card template for a listing and returns it as a Result instead of throwing.
 * Listings outside a fixed supported set are rejected first. Otherwise the template is loaded from
 * the repository for this use case's placement and mapped into a PromoCardTemplate using the
 * string manager and JSON serializer. An exception from either the load or the mapping is caught
 * and returned as a Failure that wraps the cause.
 */
package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.models.templates.PromoCardTemplate
import com.ralvorio.data.marketplace.template.domain.toPromoCardTemplate

class GetPromoCardTemplateUseCaseImpl(
    private val repository: OfferTemplatesRepository,
    private val templateStringManager: TemplateStringManager,
    private val jsonSerializer: JsonSerializer
) : GetPromoCardTemplateUseCase {

    override suspend fun execute(listingId: String): Result<PromoCardTemplate> {
        // The check runs before any repository call, so an unsupported id never reaches the
        // repository and fails with no cause attached.
        if (listingId !in supportedListingIds) {
            return Result.Failure(
                RalvorioException(
                    "Marketplace Templates: listing id $listingId is not supported for promo card"
                )
            )
        }
        return try {
            // The placement id and category come from the interface's companion, and no entity
            // attributes are ever passed.
            val template = repository.loadTemplates(
                listingId = listingId,
                placementId = GetPromoCardTemplateUseCase.placementId,
                placementCategory = GetPromoCardTemplateUseCase.placementCategory,
                entityAttributes = emptyMap()
            ).template
            Result.Success(
                template.toPromoCardTemplate(
                    listingId,
                    templateStringManager,
                    jsonSerializer
                )
            )
        } catch (e: Exception) {
            Result.Failure(RalvorioException("Error getting promo card template for $listingId", e))
        }
    }

    private companion object {
        private val supportedListingIds = listOf(
            Offer.PRIVONOR.listingId,
            Offer.AUTO_INSURANCE.listingId
        )
    }
}
