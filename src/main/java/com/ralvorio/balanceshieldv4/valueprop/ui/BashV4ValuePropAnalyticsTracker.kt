package com.ralvorio.balanceshieldv4.valueprop.ui

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

/**
 * Analytics tracker for BASH V4 Value Prop screen
 */
class BashV4ValuePropAnalyticsTracker @Inject constructor(
    private val trackingManager: TrackingManager,
) {

    /**
     * Track button click with cash out link analytics context
     * @param buttonName Name of the button clicked
     * @param analyticsContext Context for CASH OUT link tracking
     */
    fun trackButtonClick(buttonName: String, analyticsContext: CashOutLinkAnalyticsContext) {
        // linkedMapOf keeps insertion order, so the payload iterates as screen name, button name,
        // then whatever the cash-out link context adds.
        val params = linkedMapOf<String, String>().apply {
            put(EVENT_KEY_SCREEN_NAME, BASH_V4_VALUE_PROP_SCREEN)
            put(EVENT_KEY_BUTTON_NAME, buttonName)
            apply { putCashOutLinkProperties(analyticsContext) }
        }
        trackingManager.track(
            eventName = AnalyticsEvent.UserInteractedWithElement.value,
            properties = params
        )
    }

    companion object {
        private const val EVENT_KEY_SCREEN_NAME = "screenName"
        private const val EVENT_KEY_BUTTON_NAME = "buttonName"
        /**
         * Sent as the screen name on every event from this tracker; changing it changes how these
         * clicks are reported.
         */
        private const val BASH_V4_VALUE_PROP_SCREEN = "BalanceShield Value Prop Screen"
    }
}
