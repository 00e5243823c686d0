/*
 * Sends one interaction analytics event through the injected TrackingManager when dismiss is
 * pressed, tagging screen name, element name, daily limit and a fixed v2 UI version.
 */
package com.ralvorio.cashout.higherdailymax.takeover

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class HigherDailyMaxTakeoverV2AnalyticsTracker(
    val trackingManager: TrackingManager
) {

    /**
     * The limit is sent unconverted, in cents; for example, 150000 goes out as 150000.
     */
    fun trackDismissPressed(dailyLimitInCents: Int) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf(
                AnalyticsParameter.ScreenName.value to "Higher daily max takeover screen",
                AnalyticsParameter.ElementName.value to "Dismiss",
                "dailyLimitInCents" to dailyLimitInCents,
                "uiVersion" to "v2"
            )
        )
    }

    companion object
}
