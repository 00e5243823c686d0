/*
 * Sends this screen's analytics through TrackingManager. Both events carry the daily limit as raw
 * cents under "dailyLimitInCents" and the caller's UI version string under "uiVersion".
 */
package com.ralvorio.cashout.higherdailymax.ui

import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

internal class HigherDailyMaxMessageAnalyticsTracker(
    private val trackingManager: TrackingManager
) {

    /**
     * The screen name is fixed here, while the interaction event below takes it from the caller.
     */
    fun trackUserViewedScreen(dailyLimit: Cents, uiVersion: String) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                AnalyticsParameter.ScreenName.value to "Higher daily max takeover screen",
                "dailyLimitInCents" to dailyLimit.value,
                "uiVersion" to uiVersion
            )
        )
    }

    /**
     * The element name comes from the caller, and this class does not check it.
     */
    fun trackUserInteractedWithElement(screenName: String, elementName: String, dailyLimit: Cents, uiVersion: String) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf(
                AnalyticsParameter.ScreenName.value to screenName,
                AnalyticsParameter.ElementName.value to elementName,
                "dailyLimitInCents" to dailyLimit.value,
                "uiVersion" to uiVersion
            )
        )
    }
}
