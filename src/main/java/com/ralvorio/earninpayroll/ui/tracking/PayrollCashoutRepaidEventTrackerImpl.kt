/*
 * Forwards screen views and interactions to the TrackingManager helper functions, using each
 * enum's tracking name as the event identifier.
 */
package com.ralvorio.earninpayroll.ui.tracking

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class PayrollCashoutRepaidEventTrackerImpl(
    private val trackingManager: TrackingManager
) : PayrollCashoutRepaidEventTracker {
    override fun trackScreenEvent(screen: PayrollCashoutRepaidScreen, map: Map<String, Any>?) {
        // A null map is sent as an empty map, so the helper never receives null.
        trackingManager.trackScreenViewWithDefaults(screen.trackingName, map ?: emptyMap())
    }

    override fun trackInteraction(screen: PayrollCashoutRepaidScreen, interaction: PayrollCashoutRepaidInteraction) {
        // Interactions carry no extra properties; an empty map is always passed.
        trackingManager.trackElementInteraction(interaction.elementName, screen.trackingName, emptyMap())
    }
}
