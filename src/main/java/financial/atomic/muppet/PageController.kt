/*
 * Wraps one WebView together with the HTTP clients that act on its behalf. Construction builds a
 * Ktor client and a copy that does not follow redirects. It then configures the WebView on the
 * main thread and installs a client that sends disallowed, mailto and tel links to other apps.
 * Settings, cookies, scripts and JavaScript interfaces are marshalled onto Dispatchers.Main, while
 * callbacks run in a Dispatchers.Default scope. close() tears all of it down once.
 */
package financial.atomic.muppet

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.F
import financial.atomic.muppet.http.ContentTypeFallbackPlugin
import financial.atomic.muppet.http.ForceHttpsPlugin
import financial.atomic.muppet.http.RetryPlugin
import financial.atomic.muppet.impl.PageEvent
import financial.atomic.muppet.impl.PageStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.http.renderSetCookieHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Controller for managing a WebView page.
 * Handles WebView settings, load events, HTTP requests, and JavaScript execution.
 */
class PageController(
    private val browser: Browser,
    internal val webView: WebView,
) : F(6) {
    /**
     * Background scope for work the page starts itself; close() cancels it, which also drops
     * pending evaluateJavascript callbacks.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)

    var closed: Boolean = false

    /**
     * Host suffixes accepted by isAllowedUrl; while empty, every URL counts as allowed.
     */
    private val allowedPrefixes = ArrayList<String>()

    /**
     * Built from hashCode; start() registers PageJsInterface under this name.
     */
    private val pageName = "MuppetPage_${hashCode()}"

    internal val pendingRequests = LinkedHashMap<String, Any>()

    private val job = Job()

    private val httpClient: HttpClient

    private val secondaryClient: HttpClient

    private val store = PageStore()

    private val pendingMessages = ArrayList<Any>()

    /**
     * As a network interceptor, CookieInterceptor sees every request actually sent, including each
     * hop of a followed redirect.
     */
    private val okHttpClient =
        OkHttpClient
            .Builder()
            .addNetworkInterceptor(CookieInterceptor())
            .build()

    init {
        httpClient =
            HttpClient(OkHttp) {
                install(ForceHttpsPlugin)
                install(ContentTypeFallbackPlugin)
                install(RetryPlugin) {
                    page = this@PageController
                }
            }

        // Same configuration as the main client, but without following redirects
        secondaryClient = httpClient.config { followRedirects = false }

        // WebView settings must be changed on the main thread, so configuration is posted there
        // rather than run inline.
        CoroutineScope(Dispatchers.Main).launch {
            configureWebView()
        }

        // Every link navigation inside the page goes through handleUrlOverride; returning true
        // stops the WebView from loading it.
        webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean = handleUrlOverride(request.url)
            }
        webView.webChromeClient = WebChromeClient()
    }

    @Throws(IOException::class)
    private fun executeRequest(
        method: String,
        url: String,
        headers: Map<String, String>?,
        followRedirects: Boolean,
    ): Response {
        val requestBuilder = Request.Builder().url(url)

        val httpMethod = if (method.isEmpty()) "GET" else method.uppercase()
        requestBuilder.method(httpMethod, null)

        // Accept-Encoding is dropped so OkHttp adds its own and decompresses the body itself; a
        // caller-supplied value would leave the body compressed.
        headers?.forEach { (key, value) ->
            if (!key.equals("Accept-Encoding", ignoreCase = true)) {
                requestBuilder.addHeader(key, value)
            }
        }

        val request = requestBuilder.build()
        // The derived client shares the base client's pool and interceptor and only switches
        // redirect following for this call.
        val client =
            okHttpClient
                .newBuilder()
                .followRedirects(followRedirects)
                .build()
        return client.newCall(request).execute()
    }

    /**
     * Returns true when any branch launched an app for the URL, so the WebView does not load it.
     */
    private fun handleUrlOverride(uri: Uri): Boolean {
        var handled = false

        if (!isAllowedUrl(uri.toString())) {
            // A URL outside the allow-list opens in an external app, launched from the main
            // thread.
            scope.launch {
                withContext(Dispatchers.Main) {
                    webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            handled = true
        }

        if (uri.toString().startsWith("mailto")) {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            handled = true
        }

        if (uri.toString().startsWith("tel")) {
            webView.context.startActivity(Intent(Intent.ACTION_DIAL, uri))
            handled = true
        }

        return handled
    }

    suspend fun addJsInterface(
        name: String,
        obj: Any,
    ) {
        withContext(Dispatchers.Main) {
            webView.addJavascriptInterface(obj, name)
        }
    }

    suspend fun setJavaScriptEnabled(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            webView.settings.javaScriptEnabled = enabled
        }
    }

    suspend fun configureWebView() {
        withContext(Dispatchers.Main) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
        }

        withContext(Dispatchers.Main) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        // The page interface is registered only after JavaScript and DOM storage are on and
        // third-party cookies are accepted.
        start()

        // These run in the caller's context; from the constructor's Main coroutine that is the UI
        // thread.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
    }

    suspend fun setCookie(cookie: Cookie) {
        // The cookie is stored without the port part of its domain
        val domain = cookie.domain?.substringBefore(':')

        val url = (if (cookie.secure) "https" else "http") + "://" + cookie.domain + (cookie.path ?: "")

        val encodedCookieString = renderSetCookieHeader(cookie.copy(domain = domain))

        withContext(Dispatchers.Main) {
            CookieManager.getInstance().setCookie(url, encodedCookieString)
        }
    }

    suspend fun setEnabled(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            webView.isEnabled = enabled
        }
    }

    suspend fun getUserAgent(): String =
        withContext(Dispatchers.Main) {
            webView.settings.userAgentString
        }

    fun close() {
        if (closed) return
        closed = true
        // Teardown runs on the main thread because destroy() requires it; the scope is cancelled
        // last, after both clients are closed.
        scope.launch(Dispatchers.Main) {
            webView.destroy()
            httpClient.close()
            secondaryClient.close()
            scope.cancel()
        }
    }

    suspend fun start() {
        // Expose JavaScript bridge
        addJsInterface(pageName, PageJsInterface(this))

        n(PageEvent.started) {
            setJavaScriptEnabled(true)
        }
    }

    fun isAllowedUrl(uri: String): Boolean {
        val host = Url(uri).host

        return if (allowedPrefixes.size > 0) {
            allowedPrefixes.any { prefix ->
                host.endsWith(prefix)
            }
        } else {
            true
        }
    }

    suspend fun getCookie(url: String? = null): String {
        // Without an explicit URL, the cookies of the page's current URL are read
        val target =
            url ?: withContext(Dispatchers.Main) {
                webView.url
            } ?: return ""
        // CookieManager returns null when no cookie exists; that case and a null page URL both
        // yield an empty string.
        return CookieManager.getInstance().getCookie(target) ?: ""
    }

    /**
     * Name and value come from groups 1 and 2 of each cookieRegex match; the WebView string
     * carries no attributes, so every cookie gets the URL's host as domain and "/" as path.
     */
    suspend fun getCookies(url: String): List<Cookie> {
        val parsedUrl = URL(url)
        // Splits the WebView's cookie string into name/value pairs
        return cookieRegex
            .findAll(getCookie(url))
            .map { it.groupValues[1] to it.groupValues[2] }
            .toList()
            .map { (name, value) ->
                Cookie(name, value, CookieEncoding.RAW, domain = parsedUrl.host, path = "/")
            }
    }

    /**
     * Suspends until the WebView's callback delivers the result as a JSON-encoded string;
     * evaluateJavascript must be called on the main thread.
     */
    suspend fun runScript(script: String): Any? =
        withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                webView.evaluateJavascript(script) { result ->
                    continuation.resume(result)
                }
            }
        }

    fun evaluateJavascript(
        js: String,
        function: (Any?) -> Unit,
    ) {
        // The callback runs in the Default scope, not on the main thread, once runScript resumes.
        scope.launch {
            function(runScript(js))
        }
    }
}
