package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager

class CardExplainerTracker (internal val trackingManager: TrackingManager) {
    companion object
}
