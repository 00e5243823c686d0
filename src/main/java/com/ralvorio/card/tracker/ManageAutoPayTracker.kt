package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class ManageAutoPayTracker(private val trackingManager: TrackingManager) {

    fun trackManageAutopay(hasUpcomingRepayment: Boolean) {
        trackingManager.trackScreenViewWithDefaults(
            "Manage Autopay",
            mapOf("hasUpcomingRepayment" to hasUpcomingRepayment)
        )
    }
}
