/*
 * Reports dashboard button taps to analytics through the injected TrackingManager, as element
 * interactions filled in with the helper's defaults.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.util

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class ManageDirectDepositTracker(
    val trackingManager: TrackingManager,
) {
    fun trackButtonClick(buttonContext: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "DirectDepositDashboard Button",
            properties = mapOf("buttonContext" to buttonContext),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
