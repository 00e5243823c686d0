/*
 * Reports the webview URL fetch and the landing page load as RUM traces under one context string.
 * A start event opens a named trace, and a success or failure event stops it with a status; a
 * failure also adds an error type and message. The set records which of the two trace names are
 * open, so stopPendingTraces can log an event for each unfinished trace and forget it. A success
 * or failure call stops its trace even when no start was recorded.
 */
package com.ralvorio.marketplace.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.platform.services.rum.RumTraceManager

class RumMarketplacePromoMonitor(
    private val rumContext: String,
    private val rumTraceManager: RumTraceManager,
) : MarketplacePromoMonitor {
    // Traces that were opened but not yet finished
    private val pendingTraces = mutableSetOf<String>()

    override fun webviewUrlFetchStarted() {
        pendingTraces.add("webview_url_fetch")
        rumTraceManager.startTraceWithAttributes(rumContext, "webview_url_fetch", emptyMap())
    }

    override fun webviewUrlFetchSucceeded() {
        pendingTraces.remove("webview_url_fetch")
        rumTraceManager.stopTraceWithAttributes(
            rumContext,
            "webview_url_fetch",
            mapOf("status" to "success"),
        )
    }

    override fun webviewUrlFetchFailed(exception: RalvorioException) {
        pendingTraces.remove("webview_url_fetch")
        rumTraceManager.stopTraceWithAttributes(
            rumContext,
            "webview_url_fetch",
            mapOf(
                "status" to "failure",
                "error_type" to (if (exception is HttpException) "http_error" else "unknown_error"),
                "error_message" to describeError(exception),
            ),
        )
    }

    override fun landingPageLoadStarted(listingId: String) {
        pendingTraces.add("landing_page_load")
        rumTraceManager.startTraceWithAttributes(
            rumContext,
            "landing_page_load",
            mapOf("listing_id" to listingId),
        )
    }

    override fun landingPageLoadSucceeded() {
        pendingTraces.remove("landing_page_load")
        rumTraceManager.stopTraceWithAttributes(
            rumContext,
            "landing_page_load",
            mapOf("status" to "success"),
        )
    }

    override fun landingPageLoadFailed(exception: RalvorioException) {
        pendingTraces.remove("landing_page_load")
        rumTraceManager.stopTraceWithAttributes(
            rumContext,
            "landing_page_load",
            mapOf(
                "status" to "failure",
                "error_type" to (if (exception is HttpException) "http_error" else "unknown_error"),
                "error_message" to describeError(exception),
            ),
        )
    }

    override fun stopPendingTraces() {
        // A pending trace gets only an event named after it, not a stop call with status
        // attributes.
        pendingTraces.forEach { rumTraceManager.addTraceEvent(rumContext, it) }
        // After clearing, a later success or failure call still stops the trace but finds nothing
        // to remove.
        pendingTraces.clear()
    }

    /**
     * HttpException yields its code and message, so code 404 with a null message gives "404:
     * unknown"; other exceptions give their message, or "unknown" when it is null.
     */
    private fun describeError(e: RalvorioException): String =
        (e as? HttpException)?.let { "${it.code}: ${it.message ?: "unknown"}" }
            ?: e.message
            ?: "unknown"
}
