/*
 * Receives start, success and failure events for fetching a webview URL and for loading a landing
 * page, plus a call to stop tracking that never finished.
 */
package com.ralvorio.marketplace.monitor

import com.ralvorio.core.exceptions.RalvorioException

interface MarketplacePromoMonitor {
    fun webviewUrlFetchStarted()

    fun webviewUrlFetchSucceeded()

    fun webviewUrlFetchFailed(exception: RalvorioException)

    fun landingPageLoadStarted(listingId: String)

    fun landingPageLoadSucceeded()

    fun landingPageLoadFailed(exception: RalvorioException)

    fun stopPendingTraces()
}
