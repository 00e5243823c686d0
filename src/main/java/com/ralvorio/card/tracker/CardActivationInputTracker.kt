package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class CardActivationInputTracker(
    private val trackingManager: TrackingManager
) {
    companion object
}
