/*
 * Sends auto-transfer settings analytics: element interactions under a fixed screen name, and
 * screen views as a viewed-screen event; both add cash-out link properties to a copy of the
 * caller's properties.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.AnalyticsEvent

class BashV4AutoTransferSettingsAnalytics(internal val trackingManager: TrackingManager) {
    fun trackEvent(
        eventName: String,
        properties: Map<String, Any>,
        analyticsContext: CashOutLinkAnalyticsContext
    ) {
        // Copying keeps the caller's map unchanged when link properties are added.
        val updatedProperties = properties.toMutableMap()
        updatedProperties.putCashOutLinkProperties(analyticsContext)
        // Every interaction is reported under the same screen name, whoever the caller is.
        trackingManager.trackElementInteraction(
            elementName = eventName,
            screenName = "BalanceShield Settings - Auto Transfer",
            parameters = updatedProperties
        )
    }

    /** The screen was shown: the given properties (its name among them) and the cash-out link properties. */
    fun trackViewedScreen(properties: Map<String, Any>, analyticsContext: CashOutLinkAnalyticsContext?) {
        val updatedProperties = properties.toMutableMap()
        // Unlike trackEvent, the context here may be null.
        updatedProperties.putCashOutLinkProperties(analyticsContext)
        trackingManager.trackEvent(AnalyticsEvent.UserViewedScreen.value, updatedProperties)
    }

    companion object
}
