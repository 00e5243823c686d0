package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ManualPaymentTracker(internal val trackingManager: TrackingManager) {
}
