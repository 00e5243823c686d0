/*
 * Sends analytics events for the one-click cash-out sheet: one screen-view event and three
 * button-press events for confirm, deny and close. Every event carries the same cash-out amount,
 * tip amount and pifHeadCount, taken from the CashOut passed to the constructor. Both amounts are
 * converted to BigDecimal once, when the tracker is built, and reused by every call. The methods
 * share no other state, so they can be called in any order and any number of times.
 */
package com.landemex.features.oneclickcashout

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedCashoutExperienceButtonParameters
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import java.math.BigDecimal

class OneClickCashOutAnalyticsTracker(
    private val cashOut: CashOut
) {
    // Amounts are held in cents; convert to dollars via the decimal string form
    private val cashOutBigDecimal = BigDecimal((cashOut.cashoutAmount.value / 100.0).toString())
    /**
     * For example, a value of 1234 becomes 12.34 and then the string "12.34", so the result is
     * exactly 12.34 rather than the long binary expansion that BigDecimal(Double) would produce.
     */
    private val tipBigDecimal = BigDecimal((cashOut.tipAmount.value / 100.0).toString())

    /**
     * Logs the view event. The view and press events use separate parameter types, each with its
     * own ScreenName enum.
     */
    fun viewedScreen() {
        val loggingParams = UserViewedCashoutExperienceScreenParameters(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.OneClickCashoutSheet,
            cashoutAmount = cashOutBigDecimal,
            tipAmount = tipBigDecimal,
            pifHeadCount = cashOut.pifHeadCount
        )
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedCashoutExperienceScreen, loggingParams)
    }

    fun clickedConfirmButton() {
        val loggingParams = UserPressedCashoutExperienceButtonParameters(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.ConfirmCashOut,
            cashoutAmount = cashOutBigDecimal,
            tipAmount = tipBigDecimal,
            pifHeadCount = cashOut.pifHeadCount
        )
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedCashoutExperienceButton, loggingParams)
    }

    /**
     * Denying is recorded as the NewCashOutAndTip button, not as a distinct deny name.
     */
    fun clickedDenyButton() {
        val loggingParams = UserPressedCashoutExperienceButtonParameters(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.NewCashOutAndTip,
            cashoutAmount = cashOutBigDecimal,
            tipAmount = tipBigDecimal,
            pifHeadCount = cashOut.pifHeadCount
        )
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedCashoutExperienceButton, loggingParams)
    }

    /**
     * Dismissing the sheet is logged as a press of the Close button under the same button-press
     * event, not as its own event.
     */
    fun canceledSheet() {
        val loggingParams = UserPressedCashoutExperienceButtonParameters(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
            cashoutAmount = cashOutBigDecimal,
            tipAmount = tipBigDecimal,
            pifHeadCount = cashOut.pifHeadCount
        )
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedCashoutExperienceButton, loggingParams)
    }
}
