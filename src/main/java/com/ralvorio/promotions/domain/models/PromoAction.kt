package com.ralvorio.promotions.domain.models

import android.os.Parcelable
import com.ralvorio.platform.services.logger.LoggerManagers
import kotlinx.parcelize.Parcelize

/**
 * Action that can be triggered by promotion clicks
 */
sealed interface PromoAction : Parcelable {
    val context: String

    @Parcelize
    data class WebView(
        val url: String,
        val product: String,
        override val context: String
    ) : PromoAction {
        companion object {
            /**
             * Extracts the product identifier from a WebView URL's path:
             * the part after "/webview/" up to the query string or the end of the URL.
             *
             * @param url The complete WebView URL
             * @param context The context string for this action
             * @return WebView action if extraction is successful, null otherwise
             */
            fun fromUrl(url: String, context: String): WebView? {
                val webviewMarker = "/webview/"
                // indexOf takes the first "/webview/", so a later occurrence stays inside the
                // product: ".../webview/a/webview/b" gives "a/webview/b".
                val startIndex = url.indexOf(webviewMarker)
                if (startIndex == -1) {
                    LoggerManagers.getManager().logWarningMessage("WebView URL does not contain valid product path: $url")
                    return null
                }

                // Extract from after "/webview/" until "?" or end of string
                val productStartIndex = startIndex + webviewMarker.length
                // Only '?' ends the product, so '/' and '#' stay in it:
                // ".../webview/boost?src=home" gives "boost".
                val queryIndex = url.indexOf('?', productStartIndex)
                val productEndIndex = if (queryIndex != -1) queryIndex else url.length
                val product = url.substring(productStartIndex, productEndIndex)

                // This is reached when the URL ends in "/webview/" or goes straight on to '?', and
                // it is rejected like a missing marker.
                if (product.isEmpty()) {
                    LoggerManagers.getManager().logWarningMessage("WebView URL does not contain valid product path: $url")
                    return null
                }

                return WebView(url, product, context)
            }
        }
    }

    @Parcelize
    data class AppNavigation(
        val action: AppNavigationAction,
        override val context: String
    ) : PromoAction
}
