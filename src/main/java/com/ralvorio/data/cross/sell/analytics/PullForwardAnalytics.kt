package com.ralvorio.data.cross.sell.analytics

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.pullforward.models.PullForwardType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Reports pull-forward cross-sell button presses to the TrackingManager as
 * UserPressedCashoutExperienceButton events.
 */
class PullForwardAnalytics(val trackingManager: TrackingManager) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun trackCrossSellButtonPressed(
        availableCents: Int,
        buttonName: String,
        pullForwardType: PullForwardType,
    ) {
        // The screen name is fixed, so each event from here is tied to the same screen whatever
        // button is named.
        trackingManager.trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            mutableMapOf(
                "screenName" to "Pull Forward Cross Sell Screen",
                "buttonName" to buttonName,
                "availablePullForwardAmount" to Cents(availableCents).formatMoney(showDollarSign = false),
                "pullForwardType" to pullForwardType.value,
            ),
        )
    }
}
