/*
 * Implements the promo monitor with empty bodies, so callers can report every fetch and load event
 * without any tracing taking place.
 */
package com.ralvorio.marketplace.monitor

import com.ralvorio.core.exceptions.RalvorioException

object NoOpMarketplacePromoMonitor : MarketplacePromoMonitor {
    override fun webviewUrlFetchStarted() {}

    override fun webviewUrlFetchSucceeded() {}

    override fun webviewUrlFetchFailed(exception: RalvorioException) {}

    override fun landingPageLoadStarted(listingId: String) {}

    override fun landingPageLoadSucceeded() {}

    override fun landingPageLoadFailed(exception: RalvorioException) {}

    /**
     * Holds no state, so there is nothing pending to stop.
     */
    override fun stopPendingTraces() {}
}
