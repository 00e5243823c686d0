/*
 * Turns the WebView into a launcher: each page that begins loading is handed off as an ACTION_VIEW
 * intent through the fragment, with request code 1414, and nothing here stops the WebView's own
 * load.
 */
package com.landemex.ui.fragments.bank

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.landemex.util.extensions.safeStartThirdPartyActivityForResult

class OauthWebViewClient(private val fragment: FragBankLogin) : WebViewClient() {
    /**
     * Opens every started page in an external browser.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        fragment.safeStartThirdPartyActivityForResult(intent, 1414)
        super.onPageStarted(view, url, favicon)
    }
}
