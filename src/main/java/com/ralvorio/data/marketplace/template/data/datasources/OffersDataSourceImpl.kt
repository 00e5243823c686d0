/*
 * Fetches promo offers over GraphQL for the listings, placements and properties in an input and
 * returns them keyed by listing id. fetch overrides the cached flow base class. Query errors come
 * back as a failure result rather than being thrown, except cancellation.
 */
package com.ralvorio.data.marketplace.template.data.datasources

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.graphql.models.GetPromoTemplatesQuery
import com.ralvorio.graphql.models.type.ClientPlatform
import com.ralvorio.graphql.models.type.KeyValuePairStringInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class OffersDataSourceImpl(
    private val context: Context,
    private val apolloClient: ApolloClient,
    scope: CoroutineScope,
    clockProvider: ClockProvider,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : CachedFlowDataSource<OffersDataSourceInput, Map<String, OfferData>>(
    scope = scope,
    clockProvider = clockProvider,
    dispatcher = dispatcher
), OffersDataSource {

    override suspend fun fetch(input: OffersDataSourceInput?): Result<Map<String, OfferData>> {
        val result: Try<Map<String, OfferData>> = try {
            // A null input sends empty id lists, so the query still runs instead of failing.
            val listingIds = input?.listingIds ?: emptyList()
            val placementIds = input?.placementIds ?: emptyList()
            val platform = ClientPlatform.CLIENT_PLATFORM_ANDROID
            val version = context.getVersionName()
            // Each map entry becomes one key/value input pair for the query.
            val properties = input?.properties?.map { (key, value) ->
                KeyValuePairStringInput(key, value)
            } ?: emptyList()

            val query = GetPromoTemplatesQuery(listingIds, placementIds, platform, version, properties)
            // dataOrThrow throws when the response has no data, which lands in the catch below. A
            // null anywhere in the offers chain gives an empty map. associate keys by listingId,
            // so if two offers share an id, the later one wins.
            val offers = apolloClient.query(query).execute()
                .dataOrThrow()
                .offers
                ?.getOffers
                ?.offers
                ?.associate { it.listingId to OfferData(it, it.offerActions) } ?: emptyMap()
            Try.Success(offers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Non-Ralvorio errors are wrapped so callers always get an RalvorioException
            Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
        return result.toResult()
    }
}
