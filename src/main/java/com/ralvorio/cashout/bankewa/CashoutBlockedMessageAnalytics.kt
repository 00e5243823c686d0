/*
 * Sends blocked cash-out analytics events through TrackingManager. One method sends a screen-view
 * event with the given screen name. The other sends an element-click event that always reports the
 * BankEWATransferOutUnavailable screen with the clicked element's name.
 */
package com.ralvorio.cashout.bankewa

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

class CashoutBlockedMessageAnalytics(
    private val trackingManager: TrackingManager,
) {
    fun trackScreenView(screenName: UserViewedScreenParameters.ScreenName) = trackingManager.trackEvent(
        AnalyticsEvent.UserViewedScreen.value,
        mutableMapOf("screenName" to screenName.value),
    )

    companion object {
        // JvmStatic lets Java call this as a static method, which is why the analytics instance is
        // passed in explicitly.
        @JvmStatic
        fun trackElementClick(cashoutBlockedMessageAnalytics: CashoutBlockedMessageAnalytics, elementName: String) = cashoutBlockedMessageAnalytics.trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mutableMapOf(
                "screenName" to UserViewedScreenParameters.ScreenName.BankEWATransferOutUnavailable.value,
                "elementName" to elementName,
            ),
        )
    }
}
