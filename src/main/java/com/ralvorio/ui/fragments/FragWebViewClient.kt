/*
 * Drives a WebView's loading spinner, hands dial and deep-link URLs to other apps, and reports the
 * page load's outcome through an optional WebViewRumMonitor. onPageStarted shows the progress bar
 * and onPageFinished hides it after a 500 ms timer, while pageFinished and redirectPending track
 * loads redirected through shouldOverrideUrlLoading. Success in onPageCommitVisible and
 * main-frame, HTTP and SSL failures all check the monitor's shared reported flag, so only the
 * first outcome is sent.
 */
package com.ralvorio.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.CountDownTimer
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewFeature

class FragWebViewClient(
    private val progressBar: ProgressBar?,
    private val deepLinkSchemes: List<String> = emptyList(),
    private val rumMonitor: WebViewRumMonitor?
) : WebViewClientCompat() {
    /**
     * Set true only by onPageFinished when no redirect is pending; reset by onPageStarted.
     */
    private var pageFinished = false
    /**
     * Set when shouldOverrideUrlLoading starts a new load before the current page finished; the
     * hide timer clears it.
     */
    private var redirectPending = false
    private var hideTimer: CountDownTimer? = null

    override fun onPageCommitVisible(
        view: WebView,
        url: String
    ) {
        // Report success unless an error was already reported
        if (rumMonitor != null && !rumMonitor.reported) {
            rumMonitor.rumTraceManager.startTraceWithAttributes(
                source = "platform",
                traceName = "webview_loading",
                attributes = mapOf(
                    "status" to "success",
                    "domain" to rumMonitor.metricsData.domain
                )
            )
            // Marks the monitor so later errors through reportError send nothing.
            rumMonitor.reported = true
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        // Forward main-frame errors to the legacy callback when error details are available
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE) &&
            WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)
        ) {
            if (request.isForMainFrame) {
                onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            }
        }
        
        // Report to RUM
        if (rumMonitor != null && request.isForMainFrame) {
            val errorCode = if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                error.errorCode.toString()
            } else {
                "unknown"
            }
            val errorDesc = if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)) {
                error.description.toString()
            } else {
                "unknown"
            }
            // The message has the form code: description, with unknown for whichever part the
            // WebView cannot supply.
            rumMonitor.reportError("webview_error", "$errorCode: $errorDesc")
        }
    }

    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        // Cancels a pending hide from the previous page so the spinner stays visible for this
        // load.
        hideTimer?.cancel()
        progressBar?.visibility = View.VISIBLE
        pageFinished = false
    }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        super.onPageFinished(view, url)
        if (!redirectPending) pageFinished = true
        
        // Add a timed task to hide the loading spinner on a 500 mil delay
        hideTimer?.cancel()
        // Single 500 ms countdown whose onFinish hides the spinner; a later page start or finish
        // cancels and replaces it.
        hideTimer = object : CountDownTimer(500, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }

            override fun onFinish() {
                progressBar?.visibility = View.GONE
                // Clears redirectPending whenever it is set, so it is false once the delay
                // elapses.
                if (!pageFinished || redirectPending) redirectPending = false
            }
        }.start()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val scheme = request.url.scheme

        // Matches any scheme beginning with tel and hands the URI to the dialer; returning true
        // keeps the WebView from loading it.
        if (scheme.startsWith("tel")) {
            val intent = Intent(Intent.ACTION_DIAL, request.url)
            view.context?.startActivity(intent)
            return true
        } else if (deepLinkSchemes.any { it.substringBefore(':').equals(scheme, ignoreCase = true) }) {
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            return try {
                // On success the hosting Activity, if the context is one, is finished; if no app
                // handles the URI, returning false lets the WebView load it itself.
                view.context?.startActivity(intent)
                (view.context as? Activity)?.finish()
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        // Mark a redirect that happens before the current page finished loading
        view.loadUrl(request.url.toString())
        // Example: page A calls here for B before onPageFinished(A), so redirectPending is set and
        // onPageFinished(A) leaves pageFinished false.
        if (!pageFinished) redirectPending = true
        return true
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // The default WebViewClient handling cancels the request; the monitor then records the
        // error text.
        super.onReceivedSslError(view, handler, error)
        rumMonitor?.reportError("ssl_error", error.toString())

    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        if (rumMonitor != null && request.isForMainFrame) {
            // Only 4xx and 5xx main-frame responses count, so a 404 becomes 404: followed by its
            // reason phrase.
            if (errorResponse.statusCode >= 400) {
                rumMonitor.reportError("http_error", "${errorResponse.statusCode}: ${errorResponse.reasonPhrase}")
            }
        }
    }
}
