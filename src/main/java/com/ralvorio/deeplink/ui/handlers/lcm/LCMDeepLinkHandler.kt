/*
 * Resolves a deep link whose authority is one of three listed hosts by making one HTTP request
 * with redirects off and reading the response's Location header. The work runs on the injected
 * dispatcher, and the connection is closed in finally. Only a redirect containing both "/3p" and
 * "$3p" yields a Uri, decoded from the text after "$original_url="; any other redirect is logged
 * and gives null, as does any exception.
 */
package com.ralvorio.deeplink.ui.handlers.lcm

import android.net.Uri
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LCMDeepLinkHandler(
    private val loggerManager: LoggerManager,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
        private val lcmDomains = listOf(
            "ablink.transactions.example",
            "ablink.community.example",
            "ablink.partners.example"
        )
        const val FIREBASE_HOST = ".applink.example"
    }

    suspend fun handle(deepLink: Uri): Uri? =
        withContext(dispatcher) {
            // The authority must equal a listed host exactly, so a link that carries a port
            // returns null without any network call.
            if (deepLink.authority !in lcmDomains) return@withContext null

            var connection: HttpURLConnection? = null
            try {
                val url = URL(deepLink.toString())
                connection = (url.openConnection() as HttpURLConnection).apply {
                    // With redirects off, the Location header is read from the first response
                    // rather than from the end of a redirect chain.
                    instanceFollowRedirects = false
                }

                val locationHeader = connection.getHeaderField("Location")
                val redirectedUrl = Uri.parse(locationHeader)

                // This is a substring match on the host, so for example "x.applink.example"
                // matches; the redirect is logged and null is returned.
                if (redirectedUrl.host?.contains(FIREBASE_HOST) == true) {
                    return@withContext logRedirectUrl(redirectedUrl)
                }

                val redirectUrlString = redirectedUrl.toString()
                if (redirectUrlString.contains("/3p") &&
                    redirectUrlString.contains("$3p")
                ) {
                    // The actual target is carried, encoded, in the original_url parameter
                    val originalUrlString =
                        redirectUrlString.substringAfter("\$original_url=", "")
                            .ifEmpty { null }
                    val originalUrl =
                        originalUrlString?.let(Uri::decode)?.ifEmpty { null }?.let(Uri::parse)
                    // When originalUrl is null, the string "null" is logged and null is returned.
                    loggerManager.logEvent(
                        LogLevel.Info,
                        "LCMDeepLinkHandler.success",
                        mapOf("resolvedUrl" to originalUrl.toString()),
                        emptyList()
                    )
                    return@withContext originalUrl
                }

                return@withContext logRedirectUrl(redirectedUrl)
            } catch (e: Exception) {
                // Any exception, such as a malformed URL or an I/O failure, is logged and results
                // in null.
                loggerManager.logErrorWithDefaults(e, "LCMDeepLinkHandler.error")
                return@withContext null
            } finally {
                connection?.disconnect()
            }
        }

    /**
     * Logs the redirect and always returns null, so callers can return its result directly.
     */
    private fun logRedirectUrl(redirectedUrl: Uri): Uri? {
        loggerManager.logEvent(
            LogLevel.Info,
            "LCMDeepLinkHandler.logRedirectUrl",
            mapOf("redirectUrl" to redirectedUrl.toString()),
            emptyList()
        )
        return null
    }
}
