/*
 * Reports the Manage Autopay screen view along with whether a repayment is upcoming.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class ManageAutoPayTracker(val tracker: TrackingManager) {

    /**
     * The Boolean is put into the property map as a Boolean, not converted to a string.
     */
    fun trackManageAutopay(hasUpcomingRepayment: Boolean) {
        tracker.trackScreenViewWithDefaults(
            "Manage Autopay",
            mapOf("hasUpcomingRepayment" to hasUpcomingRepayment)
        )
    }
}
