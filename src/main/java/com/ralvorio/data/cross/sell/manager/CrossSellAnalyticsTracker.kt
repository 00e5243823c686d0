package com.ralvorio.data.cross.sell.manager

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Empty companion object lets extension members be declared on the class name.
 */
class CrossSellAnalyticsTracker(
    private val tracker: TrackingManager
) {
    companion object
}
