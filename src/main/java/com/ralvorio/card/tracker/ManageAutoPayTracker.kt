package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ManageAutoPayTracker(private val trackingManager: TrackingManager) {
}
