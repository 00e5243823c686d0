package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class SettingsTracker(private val trackingManager: TrackingManager) {
}
