/*
 * Contract for a WebView bridge: web code calls postMessage, and native code collects events().
 */
package com.ralvorio.webview.jsbridge

import android.webkit.JavascriptInterface

import kotlinx.coroutines.flow.SharedFlow

interface NativeJavaScriptInterface<T> {
    fun events(): SharedFlow<JSBridgeEvent>

    @JavascriptInterface
    fun postMessage(message: String)
}
