/*
 * Turns autopay upsell bottom sheet events into analytics calls on the injected TrackingManager.
 * trackInteraction maps an interaction to a button label and passes it to trackCta, which records
 * one CTA element interaction. trackScreenView records the sheet being shown. Nothing is stored
 * between calls.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class AutopayBottomSheetTracker(private val trackingManager: TrackingManager) {

    fun trackInteraction(interactionEvent: AutopayBottomSheetInteractionEvent) {
        // The when is an expression with no else branch, so every event must map to a label; a new
        // event will not compile until one is added here.
        val buttonContext = when (interactionEvent) {
            AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed -> "Dismiss"
            AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed -> "Autopay"
            AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed -> "Manual pay"
        }
        trackCta(buttonContext = buttonContext)
    }
    private fun trackCta(buttonContext: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Card Autopay Upsell Bottom Sheet CTA",
            properties = mapOf(
                "buttonContext" to buttonContext
            )
        )
    }

    fun trackScreenView(screenContext: String) {
        trackingManager.trackScreenViewWithDefaults(
            "Card Autopay Upsell Bottom Sheet",
            mapOf(
                "screenContext" to screenContext
            )
        )
    }

}
