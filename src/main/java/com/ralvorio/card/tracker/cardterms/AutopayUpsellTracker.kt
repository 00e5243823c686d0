package com.ralvorio.card.tracker.cardterms

import com.ralvorio.platform.services.analytics.TrackingManager

class AutopayUpsellTracker(
    private val trackingManager: TrackingManager
) {
}
