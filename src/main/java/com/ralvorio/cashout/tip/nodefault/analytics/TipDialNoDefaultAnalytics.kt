package com.ralvorio.cashout.tip.nodefault.analytics

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Wraps TrackingManager for the no-default tip dial screen.
 */
class TipDialNoDefaultAnalytics(
    private val trackingManager: TrackingManager,
) {
    companion object
}
