/*
 * Tracks the four-digit ATM PIN setup step of card activation with one screen view plus element
 * interactions whose name comes from the caller. Both paths tag funnelType as CardActivation.
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class RalvoRioCardPinSetUpTracker(internal val trackingManager: TrackingManager) {

    fun trackPinSetUpScreen() {
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Ralvorio Card ATM PIN Enter Four Digit Screen",
            properties = mapOf("funnelType" to "CardActivation"))
    }

    /**
     * The interaction string becomes the element name itself, while screenContext is always set
     * pin.
     */
    fun track(interaction: String) {
        trackingManager.trackElementInteractionWithDefaults(
            interaction,
            properties = mapOf(
                "screenContext" to "set pin",
                "funnelType" to "CardActivation",
            )
        )
    }

    companion object
}
