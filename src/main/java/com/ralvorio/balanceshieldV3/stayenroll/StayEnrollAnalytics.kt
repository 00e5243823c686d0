/*
 * Records a button click by passing the given element name to the tracking manager, always paired
 * with the same fixed sheet label as context.
 */
package com.ralvorio.balanceshieldV3.stayenroll

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction

class StayEnrollAnalytics(
    val trackingManager: TrackingManager
) {
    companion object

    fun trackButtonClick(elementName: String) {
        trackingManager.trackInteraction(
            elementName,
            "Balance Shield update interruption sheet"
        )
    }
}
