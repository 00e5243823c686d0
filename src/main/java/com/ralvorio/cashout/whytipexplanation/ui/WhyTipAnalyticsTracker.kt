/*
 * Sends analytics for the "Mission Messaging" screen through the injected TrackingManager: a
 * user-interaction event naming the element that was touched, and a screen view carrying three
 * flow flags. Both methods hardcode the same screen name, so the two must change together to stay
 * grouped.
 */
package com.ralvorio.cashout.whytipexplanation.ui

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class WhyTipAnalyticsTracker(private val trackingManager: TrackingManager) {
    fun trackElementInteraction(elementName: String) {
        val event = AnalyticsEvent.UserInteractedWithElement.value
        val params = mapOf<String, Any?>(
            AnalyticsParameter.ScreenName.value to "Mission Messaging",
            AnalyticsParameter.ElementName.value to elementName,
        )
        trackingManager.trackEvent(event, params)
    }

    /**
     * The three flags travel as a custom parameter map alongside the screen name passed to
     * trackScreenView.
     */
    fun trackScreenViewed(isExistingUser: Boolean, isFirstCashout: Boolean, isNonPhotographyVersion: Boolean) {
        trackingManager.trackScreenView(
            "Mission Messaging",
            mapOf(
                "isExistingUser" to isExistingUser,
                "isFirstCashout" to isFirstCashout,
                "isNonPhotographyVersion" to isNonPhotographyVersion,
            )
        )
    }

    companion object
}
