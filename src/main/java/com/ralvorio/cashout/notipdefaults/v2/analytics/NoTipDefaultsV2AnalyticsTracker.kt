/*
 * Reports two screen events, a view and a button press, by passing an event name and a property
 * map to the given TrackingManager. Both maps share the screenName and the fixed "v2"
 * screenContext, and amounts go through formatCashOutAmount.
 */
package com.ralvorio.cashout.notipdefaults.v2.analytics

import com.ralvorio.cashout.utils.formatCashOutAmount
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.AnalyticsEvent

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Sends the no-tip-defaults V2 screen events through the TrackingManager it is given.
 */
public class NoTipDefaultsV2AnalyticsTracker(
    private val trackingManager: TrackingManager
) {

    fun trackScreenViewed(cashOutAmount: Cents) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            mapOf<String, Any?>(
                "screenName" to SCREEN_NAME,
                "cashoutAmount" to cashOutAmount.formatCashOutAmount(),
                "screenContext" to "v2",
            ),
        )
    }

    /**
     * A null tipAmount is still sent, as a "tipAmount" entry with a null value, since the map
     * accepts Any?.
     */
    fun trackButtonPressed(buttonName: String, tipAmount: Cents?) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            mapOf<String, Any?>(
                "screenName" to SCREEN_NAME,
                "buttonName" to buttonName,
                "screenContext" to "v2",
                "tipAmount" to tipAmount?.formatCashOutAmount(),
            ),
        )
    }

    companion object {
        /**
         * Shared by both events so their screenName always matches.
         */
        private const val SCREEN_NAME = "PIF Currency Tip Sheet - No Default V2"
    }
}
