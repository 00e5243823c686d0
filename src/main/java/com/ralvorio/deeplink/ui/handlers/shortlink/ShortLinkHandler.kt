/*
 * Resolves a short link to its target Uri, but only when the link's host is on the configured
 * allow list. A missing host, a host off the list or a failed lookup gives null. Each outcome is
 * logged through DeepLinkLogger. The repository comes through dagger.Lazy and is only fetched
 * after the domain check passes.
 */
package com.ralvorio.deeplink.ui.handlers.shortlink

import android.net.Uri
import androidx.core.net.toUri
import com.ralvorio.core.Try
import com.ralvorio.deeplink.data.DeeplinkConfigVars
import com.ralvorio.deeplink.data.ShortLinkRepository
import com.ralvorio.deeplink.ui.handlers.LinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogger

class ShortLinkHandler(
    private val shortLinkRepository: dagger.Lazy<ShortLinkRepository>,
    private val logger: DeepLinkLogger,
    private val deeplinkConfigVars: DeeplinkConfigVars
) : LinkHandler  {
    suspend fun handle(uri: Uri): Uri? {
        // skip if url not in app domain
        val domain = uri.authority
        // A host passes on an exact match or as a subdomain. With "ex.com" allowed, "go.ex.com"
        // passes through endsWith(".ex.com"), but "badex.com" fails because the dot is required.
        // An empty allow list rejects every host, since none is true on an empty list.
        if (domain == null || deeplinkConfigVars.shortLinkAllowedDomains
                .none { domain == it || domain.endsWith(".$it") }
        ) {
            logger.logEventWithDefaults(
                "DeepLink.ShortLinkHandler.UnsupportedDomain",
                mapOf(
                    "url_input" to uri.toString(),
                    "url_allow_list" to deeplinkConfigVars.shortLinkAllowedDomains,
                    "uri" to uri.toString(),
                )
            )
            return null
        }
        // The resolved string becomes a Uri. The also block logs the result and hands it on
        // unchanged, and getOrNull then unwraps it for the caller.
        return shortLinkRepository.get()
            .resolveShortLink(uri.toString())
            .map { it.toUri() }
            .also {
                // On failure the exception goes to the logger, which routes the event down the
                // logWithCause path.
                when (it) {
                    is Try.Success -> logger.logEventWithDefaults(
                        "DeepLink.ShortLinkHandler.Success",
                        mapOf(
                            "url_input" to uri.toString(),
                            "url_result" to it.value.toString(),
                            "uri" to it.value.toString(),
                        )
                    )
                    is Try.Failure -> logger.logEvent(
                        it.exception,
                        "DeepLink.ShortLinkHandler.Failed",
                        mapOf("url_input" to uri.toString())
                    )
                }
            }.getOrNull()
    }
}
