/*
 * Resolves links on a fixed set of hosts by requesting them over HTTP without following redirects
 * and then inspecting the Location header. Hosts outside allowedDomains are rejected before any
 * network call. A redirect whose URL contains both /3p and $3p yields the decoded value after
 * $original_url=. Any other redirect, including one to a host containing redirectSuffix, is logged
 * and gives null. The work runs on the injected dispatcher, and buildUrl allows URL construction
 * to be replaced.
 */
package com.ralvorio.deeplink.ui.handlers.lcm

import android.net.Uri
import androidx.core.net.toUri
import com.ralvorio.deeplink.ui.handlers.LinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogger
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LcmLinkHandler(
    private val logger: DeepLinkLogger,
    private val dispatcher: CoroutineDispatcher,
    private val buildUrl: (String) -> URL = { URL(it) }
) : LinkHandler {

    companion object {
        // Link hosts this handler resolves
        val allowedDomains = listOf(
            "ablink.transactions.example",
            "ablink.community.example",
            "ablink.partners.example",
            "links.example",
            "dev.links.example"
        )

        // Redirect hosts containing this are not resolved further
        const val redirectSuffix = ".shortlink.example"
    }

    private fun logRedirect(urlInput: Uri, urlResult: Uri) {
        logger.logEventWithDefaults(
            event = "DeepLink.LcmLinkHandler.Redirect",
            params = mapOf(
                "url_input" to "$urlInput",
                "url_result" to "$urlResult",
                "uri" to "$urlResult"
            )
        )
    }

    private fun logSuccess(urlInput: Uri, urlResult: Uri?) {
        logger.logEventWithDefaults(
            event = "DeepLink.LcmLinkHandler.Success",
            params = mapOf(
                "url_input" to "$urlInput",
                "url_result" to "$urlResult",
                "uri" to "$urlResult"
            )
        )
    }

    suspend fun handle(deepLinkUri: Uri): Uri? = withContext(dispatcher) {
        val deepLinkUrl = "$deepLinkUri"
        // authority includes any port or user info, so it must equal a listed host exactly; for
        // example links.example:443 is rejected.
        if (deepLinkUri.authority !in allowedDomains) {
            logger.logEventWithDefaults(
                "DeepLink.LcmLinkHandler.UnsupportedDomain",
                mapOf(
                    "url_allow_list" to allowedDomains,
                    "url_input" to "$deepLinkUri",
                    "uri" to "$deepLinkUri"
                )
            )
            return@withContext null
        }
        var con: HttpURLConnection? = null
        try {
            val url = buildUrl(deepLinkUrl)
            con = (url.openConnection() as HttpURLConnection).apply {
                // Redirects are not followed, so the header read below is the first Location the
                // server sends. getHeaderField triggers the actual request.
                instanceFollowRedirects = false
            }
            val locationHeader = con.getHeaderField("Location")
            // A missing Location header is null here. Calling toUri on it throws, which lands in
            // the catch and is logged as Error.
            val redirectUri = locationHeader.toUri()
            val redirectUrl = "$redirectUri"
            when {
                // This is a substring match on the host, and it is checked before the 3p case, so
                // such redirects never reach extraction.
                redirectUri.host?.contains(redirectSuffix) == true -> {
                    logRedirect(deepLinkUri, redirectUri)
                    null
                }
                "/3p" in redirectUrl && "\$3p" in redirectUrl -> {
                    val tpPart = redirectUrl
                        .substringAfter("\$original_url=", "")
                        .ifEmpty { null }
                    val tpUrlDecoded = tpPart?.let { Uri.decode(it) }?.ifEmpty { null }
                    val thirdPartyUrl = tpUrlDecoded?.toUri()
                    logSuccess(deepLinkUri, thirdPartyUrl)
                    thirdPartyUrl
                }
                else -> {
                    logRedirect(deepLinkUri, redirectUri)
                    null
                }
            }
        } catch (e: Exception) {
            logger.logEvent(
                e,
                "DeepLink.LcmLinkHandler.Error",
                mapOf("url_input" to deepLinkUrl)
            )
            null
        } finally {
            // The finally block runs on every path. con is still null if buildUrl or
            // openConnection failed, so nothing is disconnected then.
            con?.disconnect()
        }
    }
}
