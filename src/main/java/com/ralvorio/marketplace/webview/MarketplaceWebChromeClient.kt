/*
 * Handles requests from web content to open a new window by handing a hidden WebView back through
 * the message transport, then passing any navigation that WebView attempts to the callback instead
 * of loading it.
 */
package com.ralvorio.marketplace.webview

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MarketplaceWebChromeClient(
    private val onNewWindowRequest: (WebResourceRequest?) -> Unit,
) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        message: Message?,
    ): Boolean {
        return view?.context?.let {
            // The new window only forwards its first navigation request to the callback.
            val newWindow =
                WebView(it).apply {
                    webViewClient =
                        object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?,
                            ): Boolean {
                                onNewWindowRequest.invoke(request)
                                // Returning true keeps the new WebView from loading the URL
                                // itself.
                                return true
                            }
                        }
                }

            val transport = message?.obj as WebView.WebViewTransport
            transport.webView = newWindow
            // Sending the message back lets the requesting WebView bind to newWindow.
            message.sendToTarget()

            // If the view or its context is null, false tells WebView that no window was created.
            true
        } ?: false
    }
}
