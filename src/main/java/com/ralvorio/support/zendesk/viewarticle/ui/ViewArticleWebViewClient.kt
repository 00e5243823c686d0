package com.ralvorio.support.zendesk.viewarticle.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class ViewArticleWebViewClient(private val fragment: ViewArticleFragment) : WebViewClient() {

    /**
     * Override [WebViewClient.shouldOverrideUrlLoading] to intercept link navigation and open it in
     * a custom tab instead of the web view.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString()
        // True stops the WebView loading any non-null URL itself; a null request or URL returns
        // false, leaving the WebView to handle it.
        return if (url != null) {
            val context = fragment.requireActivity()
            CustomTabsLauncher.launch(url, context)
            true
        } else {
            false
        }
    }
}
