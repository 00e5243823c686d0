/*
 * Sends the landing screen's analytics events as element interactions through TrackingManager, all
 * under the V4_MAIN screen name. Each method builds a property map, adds the cash-out-link context
 * properties and sends the event.
 */
package com.ralvorio.balanceshieldv4.landing

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackElementInteraction

class BashV4LandingAnalyticsTracker(
    internal val trackingManager: TrackingManager
) {
    fun trackAlertToggle(
        isAlertOn: Boolean,
        context: CashOutLinkAnalyticsContext
    ) {
        // linkedMapOf keeps insertion order, so the toggle flag comes first and
        // putCashOutLinkProperties adds its entries afterwards.
        val properties = linkedMapOf<String, Any>(
            "isAlertOn" to isAlertOn,
        ).apply { putCashOutLinkProperties(context) }
        trackingManager.trackElementInteraction("AlertToggle", V4_MAIN, properties)
    }

    fun trackAutoTransferToggle(
        isAutoTransferOn: Boolean,
        context: CashOutLinkAnalyticsContext
    ) {
        val properties = linkedMapOf<String, Any>(
            "isAutoTransferOn" to isAutoTransferOn,
        ).apply { putCashOutLinkProperties(context) }
        trackingManager.trackElementInteraction("autoTransferToggle", V4_MAIN, properties)
    }

    fun trackEvent(
        eventName: String,
        context: CashOutLinkAnalyticsContext
    ) {
        // Starts from an empty map, so the event carries only the cash-out-link properties.
        val properties = emptyMap<String, Any>().toMutableMap().apply { putCashOutLinkProperties(context) }
        trackingManager.trackElementInteraction(eventName, V4_MAIN, properties)
    }

    companion object {
        /**
         * Screen name sent with every event from this class.
         */
        const val V4_MAIN = "BalanceShield Settings - overview"
    }
}
