/*
 * Loads the request URL, passed through forceHttps, in the WebView, with the request headers or an
 * empty map.
 */
package financial.atomic.muppet

import financial.atomic.muppet.http.HttpRequest

fun loadUrl(r: PageController, req: HttpRequest) =
    r.webView.loadUrl(forceHttps(req.url), req.headers ?: emptyMap())
