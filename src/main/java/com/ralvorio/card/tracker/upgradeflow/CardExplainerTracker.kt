/*
 * Records the upgrade flow's intro card screen view under a fixed screen name, with no extra
 * properties.
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

import com.ralvorio.platform.services.analytics.TrackingManager

class CardExplainerTracker (internal val trackingManager: TrackingManager) {
    fun trackScreenView() {
        trackingManager.trackScreenViewWithDefaults("UpgradeFlow Intro Card Screen")
    }

    companion object
}
