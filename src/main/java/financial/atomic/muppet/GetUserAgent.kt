/*
 * Reads the user agent string from the settings of the controller's WebView.
 */
package financial.atomic.muppet

fun getUserAgent(r: PageController): String? {
    val settings = r.webView.settings
    return settings.getUserAgentString()
}
