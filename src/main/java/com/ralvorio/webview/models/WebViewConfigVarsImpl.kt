/*
 * Implements the config contract by delegating each property to Configurable with a default
 * lambda, a key and the DynamicContent source. All four Boolean flags default to false and all
 * three lists default to empty. The list properties also pass a Gson TypeToken type so their
 * element type can be supplied.
 */
package com.ralvorio.webview.models

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class WebViewConfigVarsImpl : WebViewConfigVars {
    /**
     * Defaults are lambdas, so a default value is built only when Configurable invokes it.
     */
    override val fallbackToNativeOnSSLError: Boolean by Configurable(
        { false },
        "webView_fallback_to_native_on_ssl_error",
        ConfigurationSourceType.DynamicContent
    )
    override val fallbackToNativeOnHTTPError: Boolean by Configurable(
        { false },
        "webView_fallback_to_native_on_http_error",
        ConfigurationSourceType.DynamicContent
    )
    override val fallbackToNativeOnWebViewError: Boolean by Configurable(
        { false },
        "webView_fallback_to_native_on_webView_error",
        ConfigurationSourceType.DynamicContent
    )
    override val fallbackToNativeOnAllWebErrorEvents: Boolean by Configurable(
        { false },
        "webView_fallback_to_native_on_all_web_error_events",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The anonymous TypeToken subclass keeps the List<Int> element type, which a plain class
     * literal would lose to generic erasure.
     */
    override val fallbackToNativeOnWebErrorCodeList: List<Int> by Configurable(
        { emptyList<Int>() },
        "webView_fallback_to_native_on_web_error_code_list",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<Int>>() {}.type
    )
    override val allowedSchemes: List<String> by Configurable(
        { emptyList<String>() },
        "web_view_allowed_schemes",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    /**
     * The host and scheme keys start with web_view_ while the fallback keys start with webView_,
     * so each key must be matched exactly as written.
     */
    override val allowedHosts: List<String> by Configurable(
        { emptyList<String>() },
        "web_view_allowed_hosts",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

}
