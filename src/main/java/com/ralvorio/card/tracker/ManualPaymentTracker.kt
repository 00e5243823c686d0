package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ManualPaymentTracker(private val trackingManager: TrackingManager) {
}
