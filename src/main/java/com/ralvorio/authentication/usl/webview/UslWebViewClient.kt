/*
 * Drives the WebView's navigation lifecycle for the authentication page. Page start and finish are
 * logged, with wording chosen from the current UI state. The first finish seen while the state is
 * InitialLoading moves the state to InitialLoadComplete and tracks a screen view. A main-frame
 * connection failure moves the state to NetworkError or UnknownError, depending on whether the
 * network is validated. Navigation away from the launch URL's origin is handed to
 * launchCustomIntentCallback. A crashed renderer causes the view to be destroyed and recreation to
 * be requested. UI state is read and written only through the two callbacks, so the owner holds
 * it.
 */
package com.ralvorio.authentication.usl.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap

internal class UslWebViewClient(
    private val launchUrlProvider: () -> Uri?,
    private val sessionId: String?,
    private val loggerManager: LoggerManager,
    private val launchCustomIntentCallback: (Intent, Uri) -> Boolean,
    private val recreateWebViewCallback: (UslWebViewClient) -> Unit,
    private val uiStateProvider: () -> UslWebViewUiState,
    private val notifyUiStateUpdateCallback: (UslWebViewUiState) -> Unit,
    private val intensiveLoggerManager: LoggerManager?,
    private val trackingManager: TrackingManager,
    private val onPageFinishedCallback: ((WebView?) -> Unit)? = null
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The state is read fresh on every call, so the initial wording appears only until the
        // owner leaves InitialLoading.
        val messagePrefix = when (uiStateProvider()) {
            is UslWebViewUiState.InitialLoading -> "CIA V5 - WebView initial navigation started"
            else -> "CIA V5 - WebView navigation started"
        }
        intensiveLoggerManager?.logInfoWithDefaults(
            message = messagePrefix,
            params = mapOf("URL" to url.toString())
        )
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Subresource failures, and calls with a null request or error, skip this block. They only
        // reach the warning log below and leave the UI state unchanged.
        if (request?.isForMainFrame == true && error != null) {
            val errorCode = error.errorCode
            // Only these five codes count as critical. Any other main-frame error code falls
            // through to the warning log.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                errorCode == WebViewClient.ERROR_CONNECT ||
                errorCode == WebViewClient.ERROR_TIMEOUT ||
                errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE ||
                errorCode == WebViewClient.ERROR_BAD_URL
            ) {
                loggerManager.logErrorEvent(
                    "CIA V5 - Critical WebView error received",
                    getWebViewDebugInfo(request, error)
                )

                val context = view?.context
                // Without a context the error is still logged as critical, but no UI state update
                // happens.
                if (context != null) {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    val networkCapabilities: NetworkCapabilities? =
                        activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    // A network that is present but not validated, such as one behind a captive
                    // portal, counts as disconnected and therefore yields NetworkError.
                    val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

                    // If no network -> NetworkError
                    // Else -> generic error (UnknownError)
                    if (!isConnected) {
                        notifyUiStateUpdateCallback(UslWebViewUiState.NetworkError)
                    } else {
                        notifyUiStateUpdateCallback(UslWebViewUiState.UnknownError)
                    }
                }
                // The early return keeps critical errors out of the generic warning log below.
                return
            }
        }
        // Reached for every non-critical case, including null request or error. No UI state is
        // changed here.
        loggerManager.logWarningWithParams(
            message = "CIA V5 - WebView error received",
            targets = emptyList(),
            params = getWebViewDebugInfo(request, error)
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // The transition and the first-screen tracking happen only if the provider still reports
        // InitialLoading when the page finishes. Any other state changes only the log wording.
        val finishedMessage = when (uiStateProvider()) {
            is UslWebViewUiState.InitialLoading -> {
                notifyUiStateUpdateCallback(UslWebViewUiState.InitialLoadComplete)
                trackFirstPageLoad()
                "CIA V5 - WebView initial navigation finished"
            }

            else -> "CIA V5 - WebView navigation finished"
        }
        intensiveLoggerManager?.logInfoWithDefaults(
            message = finishedMessage,
            params = mapOf("URL" to url.toString())
        )

        // The optional hook runs after logging for every finished page and receives the possibly
        // null view.
        onPageFinishedCallback?.invoke(view)
    }

    /**
     * Returning true tells WebView the crash was handled, so the app process is not killed. The
     * dead view cannot be reused, so it is removed from its parent and destroyed before recreation
     * is requested.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        (view.parent as ViewGroup).removeView(view)
        view.destroy()
        recreateWebViewCallback(this)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val targetUrl = request?.url
        val launchUrl = launchUrlProvider()
        val shouldOverride = launchUrl != null
                && targetUrl != null
                && "data" != targetUrl.scheme
                && !(targetUrl.scheme == launchUrl.scheme && targetUrl.host == launchUrl.host && targetUrl.port == launchUrl.port)
        return if (shouldOverride) {
            intensiveLoggerManager?.logInfoWithDefaults(
                message = "CIA V5 - WebView overriding URL loading",
                params = mapOf("URL" to targetUrl.toString())
            )
            val intent = Intent(Intent.ACTION_VIEW, targetUrl)
            intensiveLoggerManager?.logInfoWithDefaults(
                message = "CIA V5 - WebView launched intent",
                params = mapOf(
                    "Intent" to intent.`package`,
                    "URL" to targetUrl.toString()
                )
            )
            // The callback's Boolean becomes the return value: true stops the WebView load, and
            // false lets the WebView load the URL in place.
            launchCustomIntentCallback(intent, targetUrl)
        } else {
            intensiveLoggerManager?.logInfoWithDefaults(
                message = "CIA V5 - WebView skipped URL override",
                params = mapOf("URL" to targetUrl.toString())
            )
            // Returning false lets the WebView load the URL itself.
            false
        }
    }

    private fun trackFirstPageLoad() {
        val parameters = UserViewedScreenParameters(
            screenName = UserViewedScreenParameters.ScreenName.UslFirstScreen
        ).toMap()
        // The key is added even when sessionId is null, in which case its value is null.
        parameters["Session-Id"] = sessionId
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            parameters
        )
    }

    private fun getWebViewDebugInfo(request: WebResourceRequest?, error: WebResourceError?): Map<String, Any> {
        // Every value is converted to a string, so a missing request or error field appears as the
        // text "null" rather than being dropped.
        return mapOf(
            "url" to request?.url.toString(),
            "headers" to request?.requestHeaders,
            "errorCode" to error?.errorCode,
            "errorDescription" to error?.description,
            "isForMainFrame" to request?.isForMainFrame
        ).mapValues { it.value.toString() }
    }
}
