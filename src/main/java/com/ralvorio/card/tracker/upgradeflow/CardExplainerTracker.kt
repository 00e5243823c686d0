package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager

class CardExplainerTracker (private val trackingManager: TrackingManager) {
    companion object
}
