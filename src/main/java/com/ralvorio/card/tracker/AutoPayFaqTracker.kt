package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class AutoPayFaqTracker(private val trackingManager: TrackingManager) {
}
