/*
 * Resolves short links through a data source and creates them through an Apollo GraphQL mutation.
 * Both operations log the outcome under the same success and failure event names, keyed by the
 * input URL. Both convert their results into Try values, so callers get the original URL or the
 * created link model, or the error.
 */
package com.ralvorio.deeplink.data

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.sources.getData
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSource
import com.ralvorio.deeplink.data.models.CreateShortLinkRequest
import com.ralvorio.deeplink.data.models.ShortLinkModel
import com.ralvorio.deeplink.data.models.toInput
import com.ralvorio.deeplink.data.models.toLinkTypeModel
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.graphql.models.CreateShortLinkMutation
import com.ralvorio.network.typeadapter.JsonRequiredFieldMissingException

/**
 * Implementation of short links API usage; providing an interface for use within the Deeplink module.
 */
class ShortLinkRepositoryImpl(
    private val shortLinkDataSource: ShortLinkDataSource,
    private val apolloClient: ApolloClient,
    private val logger: DeepLinkLogger
) : ShortLinkRepository {
    override suspend fun resolveShortLink(url: String): Try<String> {
        val result = shortLinkDataSource.getData(url)

        // Success logs the input, original and shortened URLs; failure logs the error with only
        // the input URL.
        when (result) {
            is Result.Success -> logger.logEventWithDefaults(
                "DeepLink.ShortLinkRepository.Success",
                mapOf(
                    "url_input" to url,
                    "url_original" to result.data.originalUrl,
                    "url_shortened" to result.data.shortUrl
                )
            )
            is Result.Failure -> logger.logEvent(
                result.error,
                "DeepLink.ShortLinkRepository.Failed",
                mapOf("url_input" to url)
            )
        }

        // Only originalUrl is returned; the short URL in the result is dropped.
        return when (result) {
            is Result.Success -> Try.Success(result.data.originalUrl)
            is Result.Failure -> Try.Failure(result.error)
        }
    }

    override suspend fun createShortLink(createRequest: CreateShortLinkRequest): Try<ShortLinkModel> {
        return Try {
            val mutation = CreateShortLinkMutation(createRequest.toInput())
            // dataOrThrow throws when the response has no data, and a null links or
            // createShortLink field is also turned into an exception. A value comes out only when
            // the mutation returned a short link, which is mapped field by field with its link
            // type converted to the module's model.
            apolloClient.mutation(mutation).execute().dataOrThrow()
                .links?.createShortLink
                ?.let { shortLink ->
                    ShortLinkModel(
                        shortUrl = shortLink.shortUrl,
                        originalUrl = shortLink.originalUrl,
                        linkType = shortLink.linkType.toLinkTypeModel(),
                        title = shortLink.title
                    )
                }
                ?: throw JsonRequiredFieldMissingException(
                    "CreateShortLinkMutation.Links",
                    "resolveShortLink"
                )
        }.also {
            // Logging uses the same event names as resolveShortLink, with the request's original
            // URL as url_input.
            when (it) {
                is Try.Success -> {
                    logger.logEventWithDefaults(
                        "DeepLink.ShortLinkRepository.Success",
                        mapOf(
                            "url_input" to createRequest.originalUrl,
                            "url_original" to it.value.originalUrl,
                            "url_shortened" to it.value.shortUrl
                        )
                    )
                }
                is Try.Failure -> {
                    // On failure only the exception and the requested URL are logged, since no
                    // model exists.
                    logger.logEvent(
                        it.exception,
                        "DeepLink.ShortLinkRepository.Failed",
                        mapOf("url_input" to createRequest.originalUrl)
                    )
                }
            }
        }
    }
}
