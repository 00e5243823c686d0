/*
 * Forwards each WebView navigation URL to a check callback and each finished page to a second
 * callback.
 */
package com.landemex.features.settings.integrationweblogin

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebClient(
    private val onCheckUrlForCompleted: (String) -> Boolean,
    private val onPageFinished: () -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        // Returning true stops the WebView from loading that URL; false lets it load normally.
        return onCheckUrlForCompleted.invoke(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }
}
