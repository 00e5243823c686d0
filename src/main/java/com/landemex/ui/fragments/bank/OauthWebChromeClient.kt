/*
 * Answers a page's request for a new window: it makes a WebView that uses an OauthWebViewClient
 * bound to the same fragment and hands that view back through the transport message. Returning
 * true tells WebView the new window was created.
 */
package com.landemex.ui.fragments.bank

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class OauthWebChromeClient(private val fragment: FragBankLogin) : WebChromeClient() {
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
                                resultMsg: Message?): Boolean {
        val newWebView = WebView(fragment.activity)
        newWebView.webViewClient = OauthWebViewClient(fragment)
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg!!.sendToTarget()
        return true
    }
}
