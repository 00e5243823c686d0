package com.ralvorio.cashout.tip.nodefault.analytics

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.utils.toMap
import java.math.BigDecimal

/**
 * Wraps TrackingManager for the no-default tip dial screen.
 */
class TipDialNoDefaultAnalytics(
    private val trackingManager: TrackingManager,
) {
    internal val tracker: TrackingManager get() = trackingManager

    /**
     * A button press on the tip wheel, with the wheel's ceiling in cents; the tip in cents is sent
     * only when one was chosen.
     */
    fun trackTipWheelAnalytics(
        buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName,
        maxTipAmount: Int,
        tipAmount: Int? = null
    ) {
        val params = UserPressedCashoutExperienceButtonParameters(
            buttonName = buttonName,
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.TipWheel,
            tipAmount = tipAmount?.let { BigDecimal.valueOf(it.toLong()) }
        ).toMap()
        params["maxTipAmount"] = maxTipAmount
        trackingManager.trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, params)
    }

    companion object
}
