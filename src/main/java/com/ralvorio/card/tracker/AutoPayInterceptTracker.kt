package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class AutoPayInterceptTracker(private val trackingManager: TrackingManager) {
}
