/*
 * Fetches promotions for one or several placements and reports each fetch as a "promo_listing" RUM
 * trace. It gets listing properties first and passes them to GetPromotionsUseCase. Both public
 * methods build a trace name and an attribute map and delegate to executeWithTraces. That method
 * starts the trace, adds outcome fields to the same map and stops the trace on success,
 * cancellation or exception. Placements with no value are removed from the result map.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase
import java.util.concurrent.CancellationException

/**
 * Implementation of GetPromotionsWithPropertiesUseCase.
 *
 * It uses GetMarketplaceListingPropertiesUseCase to fetch listing properties,
 * passes them to GetPromotionsUseCase and reports each call as a RUM trace.
 */
internal class GetPromotionsWithPropertiesUseCaseImpl(
    private val getMarketplaceListingPropertiesUseCase: GetMarketplaceListingPropertiesUseCase,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val rumTraceManager: RumTraceManager
): GetPromotionsWithPropertiesUseCase {

    /**
     * Narrows the multi-placement fetch to one id; for an id "X" the trace is named
     * "GetPromotionsWithProperties_X" and carries placementId "X".
     */
    override suspend fun execute(
        versionName: String,
        placementId: PlacementId,
        screenContext: String?
    ): Try<Placement> {
        val traceName = "GetPromotionsWithProperties_${placementId.value}"
        val attributes = linkedMapOf<String, Any?>(
            "placementId" to placementId.value
        )

        val placementsResult = executeWithTraces(
            versionName,
            listOf(placementId),
            screenContext,
            traceName,
            attributes,
        )

        return when (placementsResult) {
            is Try.Success -> {
                try {
                    // A placement that came back without a value was removed from the map, so it
                    // is missing here and becomes a failure rather than a null success.
                    val placement = placementsResult.value[placementId]
                        ?: throw IllegalStateException("No placement for ${placementId.value}")
                    Try.Success(placement)
                } catch (e: Throwable) {
                    // A RalvorioException is returned as it is; anything else, such as the
                    // IllegalStateException above, is wrapped as the cause of a new
                    // RalvorioException.
                    if (e is RalvorioException) {
                        Try.Failure(e)
                    } else {
                        Try.Failure(RalvorioException(cause = e))
                    }
                }
            }

            is Try.Failure -> placementsResult
        }
    }

    override suspend fun getPlacements(
        versionName: String,
        placements: List<PlacementId>
    ): Try<Map<PlacementId, Placement>> {
        // An empty list returns at once, so no trace is started and neither use case is called.
        if (placements.isEmpty()) {
            return Try.Success(emptyMap())
        }

        // Ids A and B give the single value "A,B" under the same placementId key that the
        // single-placement path uses.
        val placementIds = placements.joinToString(",") { it.value }
        val traceName = "GetPromotionsWithProperties_Multiple"
        val attributes = linkedMapOf<String, Any?>(
            "placementId" to placementIds
        )

        return executeWithTraces(
            versionName,
            placements,
            null,
            traceName,
            attributes,
        )
    }

    /**
     * The attributes map is the caller's own object. It is sent when the trace starts and then
     * gains outcome fields before the trace with the same name is stopped, so each exit path stops
     * the trace it started.
     */
    private suspend fun executeWithTraces(
        versionName: String,
        placements: List<PlacementId>,
        screenContext: String?,
        traceName: String,
        attributes: LinkedHashMap<String, Any?>,
    ): Try<Map<PlacementId, Placement>> {
        // Start trace
        rumTraceManager.startTraceWithAttributes(
            "promo_listing",
            traceName,
            attributes
        )

        return try {
            // Fetch listing properties for the placements
            val listingProperties = getMarketplaceListingPropertiesUseCase.getListingProperties(placements)
            // Copies the listing properties so screenContext can be added. A screenContext passed
            // in replaces any value the listing properties already had under that key.
            val marketPlaceProperties = listingProperties.toMutableMap()
            if (screenContext != null) {
                marketPlaceProperties["screenContext"] = screenContext
            }

            val placementResult = getPromotionsUseCase
                .executeMultiplePlacements(placements, versionName, marketPlaceProperties)

            // Success - record result attributes and stop trace
            attributes["status"] = "success"
            attributes["placementCount"] = placements.size
            // Counts the entries whose placement is non-null, and stays null when getOrNull yields
            // null.
            attributes["successfulPlacementCount"] = placementResult.getOrNull()?.values?.count { placement -> placement != null }
            // itemCount is recorded only for a single placement. It is read from the first entry
            // and is null when that entry's placement is null.
            if (placements.size == 1) {
                attributes["itemCount"] = placementResult.getOrNull()?.entries?.firstOrNull()?.value?.itemCount
            }

            rumTraceManager.stopTraceWithAttributes(
                "promo_listing",
                traceName,
                attributes
            )

            // Placements the server left empty are dropped, so a lookup of one gives null as before.
            placementResult.map { found -> found.entries.mapNotNull { (id, placement) -> placement?.let { id to it } }.toMap() }
        } catch (e: CancellationException) {
            // On cancellation the trace is stopped without a status. The exception is then
            // rethrown so cancellation keeps propagating instead of reaching the general handler
            // below.
            rumTraceManager.stopTraceWithAttributes(
                "promo_listing",
                traceName,
                attributes
            )
            throw e
        } catch (e: Exception) {
            // Exception - mark trace as error
            attributes["status"] = "error"
            // simpleName can be null, for example for an anonymous class, and is then recorded as
            // null.
            attributes["errorClass"] = e::class.simpleName

            rumTraceManager.stopTraceWithAttributes(
                "promo_listing",
                traceName,
                attributes
            )

            val errorMessage = "Error on getting promotions"
            // Any other exception from either use case is returned as a failure with that
            // exception as its cause, not thrown.
            Try.Failure(RalvorioException(message = errorMessage, cause = e))
        }
    }

    companion object

}
