package com.ralvorio.cashout.notipdefaults.v2.analytics

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Holds the TrackingManager it is given; the companion object declares no members.
 */
public class NoTipDefaultsV2AnalyticsTracker(
    private val trackingManager: TrackingManager
) {
    companion object
}
