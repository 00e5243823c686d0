package com.ralvorio.card.tracker.cardterms

import com.ralvorio.platform.services.analytics.TrackingManager

class AutopayConfirmationTracker(
    private val trackingManager: TrackingManager
) {
}
