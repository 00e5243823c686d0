/*
 * Turns a URL into a short link by building a request from the URL and the config's link type,
 * sending it through the repository, and mapping a successful Try to the response's shortUrl.
 */
package com.ralvorio.deeplink.ui.generators.shortlink

import com.ralvorio.core.Try
import com.ralvorio.deeplink.data.ShortLinkRepository
import com.ralvorio.deeplink.data.models.CreateShortLinkRequest
import com.ralvorio.deeplink.ui.generators.LinkConfig
import com.ralvorio.deeplink.ui.generators.LinkGenerator

class ShortLinkGenerator(
    private val shortLinkRepository: ShortLinkRepository
) : LinkGenerator<ShortLinkConfig> {

    override suspend fun generateLink(linkConfig: LinkConfig, originalUrl: String): Try<String> {
        // Any LinkConfig that is not a ShortLinkConfig makes this cast throw ClassCastException.
        val config = linkConfig as ShortLinkConfig
        val shortLinkRequest = CreateShortLinkRequest(originalUrl, config.linkTypeModel)
        return shortLinkRepository.createShortLink(shortLinkRequest).map {
            it.shortUrl
        }
    }
}
