package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class DDSetupFlowTracker(internal val trackingManager: TrackingManager) {

    fun trackButtonClick(screenContext: String, buttonContext: String?) {
        // funnelType is always "DepositAccount" here; a null buttonContext keeps its key with a
        // null value rather than dropping it.
        val properties = mapOf(
            "funnelType" to "DepositAccount",
            "buttonContext" to buttonContext
        )
        trackElementInteractionWithDefaults(
            trackingManager = trackingManager,
            elementName = screenContext,
            properties = properties
        )
    }

    companion object
}
