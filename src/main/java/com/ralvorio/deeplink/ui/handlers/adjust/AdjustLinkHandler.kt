/*
 * Extracts an app deep link from a tracking URI and logs every outcome through DeepLinkLogger.
 * handle first reads the adj_deep_link query parameter of the given URI. If that is absent, it
 * reads the nested link in query parameter b and looks for adj_deep_link in that link, one level
 * deep only. Failures never propagate: each path returns null after logging.
 */
package com.ralvorio.deeplink.ui.handlers.adjust

import android.net.Uri
import androidx.core.net.toUri
import com.ralvorio.deeplink.ui.handlers.LinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogger

class AdjustLinkHandler(private val logger: DeepLinkLogger) : LinkHandler {

    /**
     * Returns null and logs NO_DEEP_LINK when adj_deep_link is missing. Any exception while
     * parsing is logged as FAILED and also yields null. Setting the authority to just the
     * lowercased host drops any port or user info from the deep link.
     */
    private fun extractDeepLink(linkUri: Uri): Uri? {
        return try {
            // Extract deeplink param if it exists
            // Try to build uri from deeplink string
            // Ensure the host is lowercase
            val uri = linkUri.getQueryParameter("adj_deep_link")?.toUri()?.let { deepLinkUri ->
                deepLinkUri
                    .buildUpon()
                    .authority(deepLinkUri.host?.lowercase())
                    .build()
            }
            if (uri == null) {
                val urlInput = linkUri.toString()
                logger.logEventWithDefaults(NO_DEEP_LINK, mapOf("url_input" to urlInput))
            }
            uri
        } catch (e: Exception) {
            logger.logEvent(e, FAILED, mapOf("url_input" to linkUri.toString()))
            null
        }
    }

    suspend fun handle(linkUri: Uri): Uri? {
        // Attempt to get the app link from the param
        val urlInput = "url_input"
        val urlResult = "url_result"
        val appUri = extractDeepLink(linkUri)
        if (appUri != null) {
            val urlInputString = linkUri.toString()
            val urlResultString = appUri.toString()
            logger.logEventWithDefaults(
                SUCCESS,
                mapOf(urlInput to urlInputString, urlResult to urlResultString)
            )
            return appUri
        }
        // Reached only when the outer URI has no usable deep link, so NO_DEEP_LINK has already
        // been logged for it.
        return try {
            // Otherwise get the max link and recursively call this function with it
            val maxLinkUri = linkUri.getQueryParameter("b")?.toUri()
            if (maxLinkUri == null) {
                val urlInputString = linkUri.toString()
                logger.logEventWithDefaults(
                    MAX_NO_DEEP_LINK,
                    mapOf(urlInput to urlInputString)
                )
                return null
            }
            // If the nested link has no deep link, extractDeepLink logs NO_DEEP_LINK for it and
            // returns null. The !! then throws, and the catch logs MAX_FAILED and returns null.
            val maxAppUri = extractDeepLink(maxLinkUri)!!
            val urlInputString = linkUri.toString()
            val urlResultString = maxAppUri.toString()
            logger.logEventWithDefaults(
                MAX_SUCCESS,
                mapOf(urlInput to urlInputString, urlResult to urlResultString)
            )
            maxAppUri
        } catch (e: Exception) {
            logger.logEvent(e, MAX_FAILED, mapOf(urlInput to linkUri.toString()))
            null
        }
    }

    companion object {
        const val SUCCESS = "DeepLink.AdjustLinkHandler.Success"
        const val NO_DEEP_LINK = "DeepLink.AdjustLinkHandler.NoDeepLink"
        const val MAX_SUCCESS = "DeepLink.AdjustLinkHandler.MaxSuccess"
        const val MAX_NO_DEEP_LINK = "DeepLink.AdjustLinkHandler.MaxNoDeepLink"
        const val MAX_FAILED = "DeepLink.AdjustLinkHandler.MaxFailed"
        const val FAILED = "DeepLink.AdjustLinkHandler.Failed"
    }
}
