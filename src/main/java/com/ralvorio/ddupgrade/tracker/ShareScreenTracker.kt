package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Tracker for the share screen.
 */
class ShareScreenTracker(internal val trackingManager: TrackingManager) {

    /**
     * Members here are shared across all share screen tracker instances.
     */
    companion object

}
