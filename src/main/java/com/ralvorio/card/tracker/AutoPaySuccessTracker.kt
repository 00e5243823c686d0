package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class AutoPaySuccessTracker(private val trackingManager: TrackingManager) {
}
