package com.ralvorio.data.marketplace.template

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.marketplace.model.MarketplacePromoDetails
import com.ralvorio.graphql.models.GetPromoTemplatesQuery
import com.ralvorio.graphql.models.type.ClientPlatform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Query and mapping live here; scope, dispatcher and clock are passed to CachedFlowDataSource.
 */
internal class PromoTemplateGraphQLDataSource(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val templateStringManager: TemplateStringManager,
    scope: CoroutineScope,
    clockProvider: ClockProvider,
    dispatcher: CoroutineDispatcher,
) : CachedFlowDataSource<Unit, Map<String, MarketplacePromoDetails>>(scope, dispatcher, clockProvider),
    PromoTemplateDataSource {

    companion object {
        /**
         * Only offers for these listing ids and the landing placement are requested.
         */
        private val supportedOffersListingId = listOf(
            "cashback-rewards-hhBWw6",
            "affordable-benefits-LIOI3z",
        )
        private val marketplacePlacementId = listOf("marketplace-landing")
    }

    // Fetches the promo templates and maps them by listing id, dropping offers that cannot be mapped
    override suspend fun fetch(input: Unit?): Result<Map<String, MarketplacePromoDetails>> = tryResult {
        // GraphQL errors throw inside tryResult and become a failed Result, but a missing offers
        // list gives an empty map. If listing ids repeat, associateBy keeps the last offer.
        apolloClient.query(
            GetPromoTemplatesQuery(
                supportedOffersListingId,
                marketplacePlacementId,
                ClientPlatform.CLIENT_PLATFORM_ANDROID,
                context.getVersionName(),
                emptyList(),
            )
        ).execute()
            .dataAssertNoErrors
            .offers
            ?.getOffers
            ?.offers
            ?.associateBy { it.listingId }
            ?.mapValues { (_, value) -> value.toPromoDetails(templateStringManager) }
            ?.filterNotNullValues()
            .orEmpty()
    }
}
