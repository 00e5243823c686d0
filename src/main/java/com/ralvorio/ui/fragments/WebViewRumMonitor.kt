/*
 * Sends a single failure trace with status, domain, error type and message through the injected
 * RumTraceManager, the first time reportError runs while reported is false; instances come from
 * the assisted Factory with the metrics data.
 */
package com.ralvorio.ui.fragments

import com.ralvorio.platform.services.rum.RumTraceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WebViewRumMonitor @AssistedInject constructor(
    @Assisted val metricsData: WebViewMetricsData,
    val rumTraceManager: RumTraceManager
) {
    /**
     * Shared with FragWebViewClient and WebViewFragment; once true, no further outcome is sent.
     */
    var reported = false

    /**
     * A null message is sent as unknown.
     */
    fun reportError(errorType: String, errorMessage: String?) {
        if (!reported) {
            rumTraceManager.startTraceWithAttributes(
                source = "platform",
                traceName = "webview_loading",
                attributes = linkedMapOf(
                    "status" to "failure",
                    "domain" to metricsData.domain,
                    "error_type" to errorType,
                    "error_message" to (errorMessage ?: "unknown")
                )
            )
            reported = true
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(metricsData: WebViewMetricsData): WebViewRumMonitor
    }
}
