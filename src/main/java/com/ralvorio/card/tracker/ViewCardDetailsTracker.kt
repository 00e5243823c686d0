package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ViewCardDetailsTracker(private val trackingManager: TrackingManager) {
}
