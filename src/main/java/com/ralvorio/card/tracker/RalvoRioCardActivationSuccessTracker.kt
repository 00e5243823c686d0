/*
 * Records one screen view for the card activation success screen using the shared analytics
 * defaults helper.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class RalvoRioCardActivationSuccessTracker(
    val trackingManager: TrackingManager
) {
    fun trackScreenView() {
        trackingManager.trackScreenViewWithDefaults("RalvoRio Card Activation Success")
    }

    companion object
}
