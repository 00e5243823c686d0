package com.ralvorio.cashout.earnincentralaccountexplainer

import com.ralvorio.platform.services.analytics.TrackingManager

class RalvoRioCentralAccountExplainerAnalyticsTracker(
    private val trackingManager: TrackingManager
) {
    /**
     * An empty companion lets extension functions be declared on
     * RalvoRioCentralAccountExplainerAnalyticsTracker.Companion.
     */
    companion object
}
