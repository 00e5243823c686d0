package com.ralvorio.cashout.higherdailymax.takeover

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Exposes the tracking manager publicly; the empty companion object can serve as an extension
 * receiver.
 */
class HigherDailyMaxTakeoverV2AnalyticsTracker(
    val trackingManager: TrackingManager
) {
    companion object
}
