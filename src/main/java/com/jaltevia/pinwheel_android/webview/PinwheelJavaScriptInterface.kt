/*
 * Exposes this object to a WebView's page JavaScript under the global name "Android", so scripts
 * can call onLinkMessage with a string.
 */
package com.jaltevia.pinwheel_android.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.jaltevia.pinwheel_android.PinwheelEventListener

internal class PinwheelJavaScriptInterface(
    pinwheelEventListener: PinwheelEventListener
) {

    private val gson = Gson()

    fun bind(webView: WebView) {
        webView.addJavascriptInterface(this, "Android")
    }

    /**
     * Only methods with this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    fun onLinkMessage(message: String) {
    }

}
