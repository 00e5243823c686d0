/*
 * Sends analytics events for the one-click cash out V3 screen through TrackingManager. A page view
 * and each button press build an ordered map with the screen name, the cash out and fee amounts in
 * decimal units, the tip and the head count. The optional link context's properties are then added
 * to that map. The three public button methods differ only in the button name they hand to the
 * shared private builder. Factory builds a tracker bound to one link context.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.cashout.onclickcashoutv3.OccV3Version
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import java.math.BigDecimal

/*
 * The analytics tracker for the one click cash out V3 screen
 */
class OneClickCashOutV3AnalyticsTracker(
    private val trackingManager: TrackingManager,
    private val cashOutLinkContext: CashOutLinkAnalyticsContext?
) {

    interface Factory {
        fun create(linkContext: CashOutLinkAnalyticsContext): OneClickCashOutV3AnalyticsTracker
    }

    fun trackCloseButtonPressed(cashOut: CashOut, occV3Version: OccV3Version, feeAmount: Cents) {
        trackButtonPressed("Close", cashOut, occV3Version, feeAmount)
    }

    fun trackCashOutButtonPressed(cashOut: CashOut, occV3Version: OccV3Version, feeAmount: Cents) {
        trackButtonPressed("Cash Out", cashOut, occV3Version, feeAmount)
    }

    fun trackNewCashOutButtonPressed(cashOut: CashOut, occV3Version: OccV3Version, feeAmount: Cents) {
        trackButtonPressed("New Cash Out", cashOut, occV3Version, feeAmount)
    }

    /**
     * Same properties as a button press except buttonName, sent under the screen view event.
     */
    fun trackPageView(cashOut: CashOut, occV3Version: OccV3Version, feeAmount: Cents) {
        val map = linkedMapOf(
            "screenName" to occV3Version.screenName,
            "cashoutAmount" to cashOut.cashoutAmount.toDecimal(),
            "lightningSpeedFee" to feeAmount.toDecimal(),
            "tipAmount" to cashOut.tipAmount.toDecimal(),
            "pifHeadCount" to cashOut.pifHeadCount
        )
            .apply {
                // The context may be null, and it is passed through unchanged.
                putCashOutLinkProperties(cashOutLinkContext)
            }
        trackingManager.trackEvent(AnalyticsEvent.UserViewedCashoutExperienceScreen.value, map)
    }

    private fun trackButtonPressed(buttonName: String, cashOut: CashOut, occV3Version: OccV3Version, feeAmount: Cents) {
        val map = linkedMapOf(
            "screenName" to occV3Version.screenName,
            "buttonName" to buttonName,
            "cashoutAmount" to cashOut.cashoutAmount.toDecimal(),
            "lightningSpeedFee" to feeAmount.toDecimal(),
            "tipAmount" to cashOut.tipAmount.toDecimal(),
            "pifHeadCount" to cashOut.pifHeadCount
        )
            .apply {
                putCashOutLinkProperties(cashOutLinkContext)
            }
        trackingManager.trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, map)
    }

    companion object {
        /**
         * Converts cents to currency units through a string, so 1250 becomes 12.5 exactly rather
         * than the binary expansion that BigDecimal(Double) would give.
         */
        fun Cents.toDecimal(): BigDecimal = BigDecimal((value / 100.0).toString())
    }
}
