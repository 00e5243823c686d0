/*
 * Reports button presses on the payroll cash-out value prop screen through the injected tracking
 * manager.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class PayrollCashOutValuePropAnalytics(
    internal val trackingManager: TrackingManager,
) {

    /**
     * Each call sends one cash-out experience button event; the screen name is fixed and only the
     * button name comes from the caller.
     */
    fun trackButtonPressed(buttonName: String) {
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            properties = mapOf(
                "screenName" to "Payroll Cash Out Value Prop Screen",
                "buttonName" to buttonName,
            )
        )
    }

    companion object
}
