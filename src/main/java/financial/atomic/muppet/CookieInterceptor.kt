/*
 * An OkHttp interceptor that shares cookies with the WebView's CookieManager. It adds any cookies
 * stored for the request URL as a Cookie header and lets the request proceed. It then writes any
 * Set-Cookie values found in the response back to the manager under that same URL.
 */
package financial.atomic.muppet

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val cookieManager = CookieManager.getInstance()

        // Plain http URLs are rewritten to https before any cookie lookup.
        if ("http" == request.url.scheme) {
            request = request.newBuilder()
                .url(forceHttps(request.url.toString()))
                .build()
        }

        val coockie = cookieManager.getCookie(request.url.toString())
        val proceed = if (coockie != null) {
            val req = request.newBuilder()
                .addHeader("Cookie", coockie)
                .build()

            chain.proceed(req)
        } else {
            chain.proceed(request)
        }

        val headers = proceed.headers.toMultimap()["Set-Cookie"]
        if (headers != null) {
            for (value in headers) {
                // Uses the possibly rewritten URL, so cookies from an http request are stored
                // under its https form.
                cookieManager.setCookie(request.url.toString(), value)
            }
        }

        return proceed
    }
}
