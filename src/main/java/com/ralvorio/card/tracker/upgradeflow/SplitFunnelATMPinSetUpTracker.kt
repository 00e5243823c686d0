/*
 * Records the four-digit ATM PIN entry screen view through TrackingManager, and every call tags it
 * with the fixed funnelType "CardActivation".
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen

class SplitFunnelATMPinSetUpTracker(internal val tracker: TrackingManager)  {
    fun trackEnterPinScreenViewed() {
        tracker.trackScreen("Ralvorio Card ATM PIN Enter Four Digit Screen",
            mapOf("funnelType" to "CardActivation"))
    }

    companion object
}
