/*
 * Contract for deciding whether a WebView may load a URL.
 */
package com.ralvorio.webview.policy

interface WebViewPolicyManager {
    fun isAllowedUrl(url: String): Boolean
}
