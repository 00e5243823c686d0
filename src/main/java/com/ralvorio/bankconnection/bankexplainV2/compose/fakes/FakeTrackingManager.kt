/*
 * Implements TrackingManager with overrides that ignore their arguments, letting Compose previews
 * call tracking code without recording or sending anything.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose.fakes

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * No-op [TrackingManager] for Compose previews.
 */
object FakeTrackingManager : TrackingManager {
    /**
     * Ignores config and returns a Success holding false, so callers never see a failed
     * initialization.
     */
    override fun initialize(config: Map<String, Any?>): LifecycleResult = LifecycleResult.Success(false)

    /**
     * Trackers are dropped rather than stored.
     */
    override fun addTracker(tracker: Tracker) {}

    override fun setScreenForTargets(screen: String, targets: List<TrackerName>) {}

    override fun track(eventName: String, targets: List<TrackerName>, properties: Map<String, Any>?) {}

    override fun setGlobalProperties(globalProperties: Map<String, Any>?, targets: List<TrackerName>) {}
}
