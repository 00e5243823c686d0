/*
 * Fetches promotions for a set of placements with a single GraphQL query and turns the response
 * into domain placements. fetchPromotions builds and runs the query, then saves each offer's
 * enrollment and eligibility to the enrollment repository. It then maps each requested placement
 * through mapPlacement, which maps each offer through mapOffer. Offers that fail mapping with
 * IllegalArgumentException are logged and skipped, so one bad offer does not drop its placement.
 */
package com.ralvorio.promotions.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.graphql.models.GetPromotionsQuery
import com.ralvorio.graphql.models.type.ClientPlatform
import com.ralvorio.graphql.models.type.KeyValuePairStringInput
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.OfferClientContext
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.promotions.data.mappers.LayoutMapper
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.LayoutPolicy
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.promotions.domain.repository.PromotionsRepository

/**
 * Implementation of the [PromotionsRepository].
 */
class PromotionsRepositoryImpl internal constructor(
    private val apolloClient: ApolloClient,
    private val layoutMapper: LayoutMapper,
    private val logger: LoggerManager,
    private val analytics: AnalyticsSessionManager,
    private val jsonSerializer: JsonSerializer,
    private val offersEnrollmentRepository: OffersEnrollmentRepository,
) : PromotionsRepository {
    override suspend fun fetchPromotions(
        placementIds: List<PlacementId>,
        clientContext: String,
        extras: Map<String, Any?>,
    ): Try<Map<PlacementId, Placement?>> {
        // The whole fetch is the body of Try, and the placement map built last is its value.
        return Try {
            // Extras with null values are left out, and the rest are sent as strings via toString:
            // mapOf("a" to 1, "b" to null) sends only a = "1". clientContext is sent as the app
            // version.
            val query =
                GetPromotionsQuery(
                    placementIds = placementIds.map { it.value },
                    clientContext =
                        OfferClientContext(
                            platform = ClientPlatform.CLIENT_PLATFORM_ANDROID,
                            appVersion = clientContext,
                            userSessionId = Optional.Present(analytics.getSessionId()),
                        ),
                    properties = extras.filterValues { it != null }.map { KeyValuePairStringInput(it.key, it.value.toString()) },
                )

            // dataOrThrow throws when the response carries no data, so the steps below always have
            // a parsed response.
            val response = apolloClient.query(query).execute().dataOrThrow()
            val offers = response.offers

            // Keyed by listingId, so if the same listing appears in several placements, the state
            // from the last placement visited wins.
            val offersEnrollmentState =
                buildMap<String, OfferEnrollmentState> {
                    // When offers is null this map stays empty, and the empty map is still passed
                    // to the repository.
                    offers?.getPromotions?.promotions?.forEach { placement ->
                        placement.offers.forEach { offer ->
                            put(offer.listingId, OfferEnrollmentState(offer.isEnrolled, offer.isEligible))
                        }
                    }
                }
            // Enrollment is saved before placements are mapped, so it is updated even if a later
            // mapping step throws.
            offersEnrollmentRepository.updateEnrollments(offersEnrollmentState)
            buildMap<PlacementId, Placement?> {
                // Every requested ID gets a key, with a null value when the response has no offers
                // or no matching placement. Duplicate requested IDs collapse into one key.
                placementIds.forEach { put(it, offers?.mapPlacement(it)) }
            }
        }
    }

    private fun GetPromotionsQuery.Offers.mapPlacement(placementId: PlacementId): Placement? {
        // Takes the first placement whose ID matches; any later duplicates are ignored.
        val placement = getPromotions.promotions.find { it.placement.placementId == placementId.value }
        if (placement == null) {
            logger.logErrorEvent(
                message = "No promotions found for the given placement ID",
                params = mapOf("placementId" to placementId.value),
            )
            return null
        }

        val layoutPolicy = placement.placement.layoutPolicy
        // Falls back to 1 when the layout policy is absent.
        val maxVisibleOffers = layoutPolicy?.itemCount ?: 1
        val orderedPromotions =
            placement.offers.mapIndexedNotNull { index, offer ->
                try {
                    // The index is the offer's position in the server list, counting skipped
                    // offers, so ranks can have gaps: if the offer at index 1 fails, the ranks are
                    // 1 and 3.
                    offer.mapOffer(index)
                } catch (e: IllegalArgumentException) {
                    // The requireNotNull checks in mapOffer throw IllegalArgumentException, so a
                    // missing template, an unknown layout ID or unsupported layout attributes all
                    // land here. Other exception types propagate.
                    logger.logErrorWithDefaults(
                        e,
                        "[Promotions] Error mapping offer to promotion model for listingId: " + offer.listingId + ", skipping",
                    )
                    null
                }
            }
        // The signature joins the listing IDs of all offers in server order, including skipped
        // ones, e.g. "a|b|c".
        val cacheKey = placement.offers.joinToString("|") { offer -> offer.listingId }

        return Placement(
            id = placementId,
            itemCount = maxVisibleOffers,
            promotions = orderedPromotions,
            signature = cacheKey,
            layoutPolicy = layoutPolicy?.let { LayoutPolicy(it.type, it.itemCount) },
            eligibleOfferIds = placement.eligibleOfferIDs,
            rankedOfferIds = placement.rankedOfferIDs,
        )
    }

    /**
     * rank is the zero-based index of the offer in its placement.
     */
    private fun GetPromotionsQuery.Offer.mapOffer(rank: Int): Promotion<*> {
        // Only the first template is used; any others are ignored.
        val template =
            requireNotNull(templates.firstOrNull()) { "No templates found for the offer with listingId: $listingId" }
        val idValue = template.templateId
        val id =
            requireNotNull(LayoutId.findByValue(idValue)) { "Unsupported layout ID: $idValue" }

        // Actions of other types, and actions whose mapping gives null, are dropped, e.g. app
        // navigation with an unrecognised URI.
        val actions =
            offerActions.mapNotNull { action ->
                val context = action.actionContext
                val url = action.url

                when (action.actionType) {
                    OfferActionType.OFFER_ACTION_TYPE_APP_NAVIGATION -> {
                        AppNavigationAction.findByUri(url)?.let { PromoAction.AppNavigation(it, context) }
                    }

                    OfferActionType.OFFER_ACTION_TYPE_WEBVIEW -> {
                        PromoAction.WebView.fromUrl(url, context)
                    }

                    else -> {
                        null
                    }
                }
            }

        val experiment =
            if (template.experiments.isNotEmpty()) {
                // associate keeps the last variant when an experiment name repeats, so the
                // serialized JSON object holds one variant per experiment.
                val experiments = template.experiments.associate { it.experiment to it.variant }
                jsonSerializer.serialize(experiments)
            } else {
                null
            }

        // rank + 1 makes ranks one-based: index 0 becomes rank 1. For duplicate property keys, the
        // last value wins.
        return Promotion(
            offerId = listingId,
            rank = rank + 1,
            score = score,
            layoutId = id,
            layoutAttributes =
                requireNotNull(layoutMapper.toLayoutAttributes(template, ArrayList(actions))) {
                    "Unsupported layout type: $idValue"
                },
            experiments = experiment,
            properties =
                template.properties.associate { property ->
                    property.key to property.value
                },
        )
    }
}
