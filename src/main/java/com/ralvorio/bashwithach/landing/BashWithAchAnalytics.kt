/*
 * Sends interaction analytics through ActivationSuccessTracker using the held TrackingManager. One
 * method passes a caller-chosen screen and properties; the other fixes the confirmation-sheet
 * screen and builds its properties from the transfer details.
 */
package com.ralvorio.bashwithach.landing

import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.platform.services.analytics.TrackingManager

class BashWithAchAnalytics(val trackingManager: TrackingManager) {

    /**
     * Forwards the given map unchanged as the event's properties.
     */
    fun trackButtonClick(elementName: String, screenName: String, mapOf: Map<String, String>) {
        ActivationSuccessTracker.trackInteraction(
            trackingManager,
            elementName,
            screenName,
            mapOf
        )
    }

    fun trackConfirmationSheetInteraction(
        elementName: String,
        transferAmount: String,
        transferSpeed: String,
        tipAmountInCents: Int
    ) {
        // The tip is sent as a plain cent count, so 250 becomes "250" rather than a formatted
        // amount.
        ActivationSuccessTracker.trackInteraction(
            trackingManager,
            elementName,
            CONFIRMATION_SHEET_SCREEN_NAME,
            mapOf(
                "transferAmount" to transferAmount,
                "transferSpeed" to transferSpeed,
                "tipAmount" to tipAmountInCents.toString()
            )
        )
    }

    companion object {
        private const val CONFIRMATION_SHEET_SCREEN_NAME = "BalanceShield Confirmation Sheet"
    }
}
