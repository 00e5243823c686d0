/*
 * Loads the legacy discovery page card template for a listing and returns the outcome as a Result
 * instead of throwing. Listings outside a fixed allow-list fail at once without touching the
 * repository. Other listings are loaded from the offer templates repository for the discovery card
 * placement, then converted with the string manager and JSON serializer.
 */
package com.ralvorio.data.marketplace.template.domain.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository
import com.ralvorio.data.marketplace.template.domain.TemplateStringManager
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.marketplace.template.domain.models.templates.DiscoveryPageCardTemplate
import com.ralvorio.data.marketplace.template.domain.toDiscoveryPageCardTemplate

internal class GetDiscoveryPageCardTemplateUseCaseImpl(
    private val repository: OfferTemplatesRepository,
    private val templateStringManager: TemplateStringManager,
    private val jsonSerializer: JsonSerializer
) : GetDiscoveryPageCardTemplateUseCase {
    override suspend fun execute(listingId: String): Result<DiscoveryPageCardTemplate> {
        // Rejected ids return a Failure before any repository call, so an unsupported listing
        // never triggers a load.
        if (!supportedListingIds.contains(listingId)) {
            return Result.Failure(
                RalvorioException(
                    message = "Discovery Card Templates: listing id $listingId is not supported"
                ),
            )
        }

        return try {
            // No entity attributes are sent for this placement, so the load depends only on the
            // listing and the placement.
            val result = repository.loadTemplates(
                listingId = listingId,
                placementId = GetDiscoveryPageCardTemplateUseCase.placementId,
                placementCategory = GetDiscoveryPageCardTemplateUseCase.placementCategory,
                entityAttributes = emptyMap()
            )
            // Only the template part of the repository result is used; any exception thrown while
            // mapping it is caught below as well.
            Result.Success(
                result.template.toDiscoveryPageCardTemplate(listingId, templateStringManager, jsonSerializer)
            )
        } catch (e: Exception) {
            Result.Failure(
                RalvorioException(message = "Error getting discovery page card template for {$listingId}", e),
            )
        }
    }

    private companion object {
        /**
         * Only these two offers' listing ids are accepted.
         */
        val supportedListingIds = listOf(
            Offer.PRIVONOR.listingId,
            Offer.AUTO_INSURANCE.listingId,
        )
    }
}
