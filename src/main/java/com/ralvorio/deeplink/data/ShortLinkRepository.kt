package com.ralvorio.deeplink.data

import com.ralvorio.core.Try
import com.ralvorio.deeplink.data.models.CreateShortLinkRequest
import com.ralvorio.deeplink.data.models.ShortLinkModel

/**
 * Handles resolving (getting a long link from a short one) and creating short links
 */
interface ShortLinkRepository {

    /**
     * Resolves a shortened link into its original version
     * @return the original url of the shortened link, or the error if failed.
     */
    suspend fun resolveShortLink(url: String): Try<String>

    /**
     * Creates a short link for the request; returns its model, or the error as a failure.
     */
    suspend fun createShortLink(request: CreateShortLinkRequest): Try<ShortLinkModel>
}
