/*
 * Read-only contract for allowed host and scheme lists, fallback flags for four error kinds, and a
 * list of error codes.
 */
package com.ralvorio.webview.models

interface WebViewConfigVars {
    val allowedHosts: List<String>
    val allowedSchemes: List<String>
    val fallbackToNativeOnAllWebErrorEvents: Boolean
    val fallbackToNativeOnHTTPError: Boolean
    val fallbackToNativeOnSSLError: Boolean
    val fallbackToNativeOnWebErrorCodeList: List<Int>
    val fallbackToNativeOnWebViewError: Boolean
}
