/*
 * Returns the URL currently shown in the controller's WebView, which may be null.
 */
package financial.atomic.muppet

fun getUrl(r: PageController): String? {
    return r.webView.url
}
