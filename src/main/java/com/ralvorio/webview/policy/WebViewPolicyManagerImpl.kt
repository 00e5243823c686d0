/*
 * Allows a URL only when its scheme is in the configured scheme list and its host matches a
 * configured host.
 */
package com.ralvorio.webview.policy

import android.net.Uri
import com.ralvorio.webview.debugprovider.DebugProvider
import com.ralvorio.webview.di.WebViewScope
import com.ralvorio.webview.models.WebViewConfigVars
import com.ralvorio.webview.models.WebViewDebugSettingsProvider

@WebViewScope
class WebViewPolicyManagerImpl(
    private val debugProvider: DebugProvider,
    debugSettingsProvider: WebViewDebugSettingsProvider,
    private val configVars: WebViewConfigVars
) : WebViewPolicyManager {

    override fun isAllowedUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL without a scheme, such as a bare relative path, is rejected before any list is
        // checked.
        val scheme = uri.scheme ?: return false
        // Opaque URIs such as mailto links have no host, so they are rejected here as well.
        val host = uri.host ?: return false

        // An allowed host admits itself and its subdomains, e.g. "www.site.example" for "site.example"
        return configVars.allowedSchemes.contains(scheme) && configVars.allowedHosts.any { host == it || host.endsWith(".$it") }
    }
}
