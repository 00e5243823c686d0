/*
 * Resolves a short-link string into a ShortLinkModel through a GraphQL query, as a cached flow
 * data source keyed by that string. The fetch override hands the network call to resolveShortLink,
 * then maps the response's resolveShortLink payload into the model. Both stages turn every
 * non-cancellation error into a Try.Failure holding a RalvorioException. The result is then
 * converted to Result.
 */
package com.ralvorio.deeplink.data.datasource

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.deeplink.data.models.ShortLinkModel
import com.ralvorio.deeplink.data.models.toLinkTypeModel
import com.ralvorio.graphql.models.ResolveShortLinkQuery
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput
import com.ralvorio.network.typeadapter.JsonRequiredFieldMissingException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ShortLinkDataSourceImpl(
    private val apolloClient: ApolloClient,
    scope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<String, ShortLinkModel>(scope, dispatcher, clockProvider), ShortLinkDataSource {

    /**
     * A null query fails without a network call; every error is returned as a Failure wrapping an
     * RalvorioException and never thrown, while coroutine cancellation is propagated.
     */
    override suspend fun fetch(query: String?): Result<ShortLinkModel> {
        if (query == null) {
            return Result.Failure(RalvorioException("Short link is null"))
        }
        val shortLink: Try<ShortLinkModel> = when (val result = resolveShortLink(query)) {
            is Try.Success -> try {
                // A successful response with null links or a null resolveShortLink still ends as a
                // failure, because the thrown JsonRequiredFieldMissingException is caught below
                // and wrapped.
                val resolved = result.value.links?.resolveShortLink
                    ?: throw JsonRequiredFieldMissingException(
                        "ResolveShortLinkQuery.Links",
                        "resolveShortLink"
                    )
                Try.Success(
                    resolved.run {
                        ShortLinkModel(
                            shortUrl = shortUrl,
                            originalUrl = originalUrl,
                            linkType = linkType.toLinkTypeModel(),
                            title = title
                        )
                    }
                )
            } catch (e: Throwable) {
                // An RalvorioException is kept as is, and anything else is wrapped, so callers only
                // see one exception type.
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
        // Converts the Try into the Result type that fetch must return.
        return shortLink.toResult()
    }

    suspend fun resolveShortLink(link: String): Try<ResolveShortLinkQuery.Data> {
        return try {
            val request = ResolveShortLinkQuery(ResolveShortLinkRequestInput(link))
            // dataOrThrow throws when the response carries no data, for example when it has only
            // GraphQL errors, so that case also lands in the catch.
            Try.Success(apolloClient.query(request).execute().dataOrThrow())
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a failed lookup.
            if (e is CancellationException) throw e
            if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
        }
    }
}
