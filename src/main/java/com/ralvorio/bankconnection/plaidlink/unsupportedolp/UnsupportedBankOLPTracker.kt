/*
 * Sends analytics for the offers-list preview screen through the tracking manager. It records a
 * screen-view event tagged with the bank name and an interaction event for each button click, and
 * both use the same screen name.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class UnsupportedBankOLPTracker(val trackingManager: TrackingManager) {

    fun trackScreenView(bankName: String) {
        trackingManager.trackScreenViewWithDefaults(
            "Oh Bummer Page - Offers List Preview",
            mapOf("bankName" to bankName)
        )
    }

    fun trackButtonClick(
        elementLabel: String,
        buttonName: String
    ) {
        // The label goes to buttonContext and the name goes to buttonName, so callers must pass
        // them in that order.
        trackingManager.trackElementInteraction(
            elementName = "Oh Bummer Page - Offers List Preview CTA",
            screenName = "Oh Bummer Page - Offers List Preview",
            parameters = mapOf(
                "buttonContext" to elementLabel,
                "buttonName" to buttonName
            )
        )
    }

    companion object {
        /**
         * Maps the three known CTA type codes to their button labels, and any other code passes
         * through unchanged.
         */
        fun toDisplayName(ctaType: String): String =
            when (ctaType) {
                "EXPLORE_PRODUCTS" -> "Explore other RalvoRio Products"
                "SWITCH_BANK" -> "View Bank Offer"
                "LINK_PAYCHECK_BANK" -> "Link paycheck bank"
                else -> ctaType
            }
    }
}
