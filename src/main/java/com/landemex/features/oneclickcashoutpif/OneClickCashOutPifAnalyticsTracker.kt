/*
 * Logs analytics events for the one-click cash-out sheet, each carrying the cash-out amount, tip
 * amount and pif head count from one CashOut. Both amounts are converted to BigDecimal once, when
 * the tracker is built, so every event from the same tracker reports the same figures. Viewing the
 * sheet is logged as a screen view. Confirm, deny, cancel and close are logged as button presses
 * on the same sheet.
 */
package com.landemex.features.oneclickcashoutpif

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedCashoutExperienceButtonParameters
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import java.math.BigDecimal

class OneClickCashOutPifAnalyticsTracker(private val cashOut: CashOut) {

    /**
     * Divides the raw value by 100.0 and builds the BigDecimal from the Double's string form,
     * which gives the short decimal rather than the Double's exact binary expansion; for example,
     * 1250 becomes 12.5.
     */
    private val cashOutBigDecimal = BigDecimal((cashOut.cashoutAmount.value / 100.0).toString())
    private val tipBigDecimal = BigDecimal((cashOut.tipAmount.value / 100.0).toString())

    fun viewedScreen() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.OneClickCashoutSheet,
                cashOutAmount = cashOutBigDecimal,
                tipAmount = tipBigDecimal,
                pifHeadCount = cashOut.pifHeadCount
            )
        )
    }

    fun clickedConfirmButton() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.ConfirmCashOut,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                cashOutAmount = cashOutBigDecimal,
                tipAmount = tipBigDecimal,
                pifHeadCount = cashOut.pifHeadCount
            )
        )
    }

    /**
     * Denying is reported under the NewCashOutAndTip button name, not under a deny name.
     */
    fun clickedDenyButton() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.NewCashOutAndTip,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                cashOutAmount = cashOutBigDecimal,
                tipAmount = tipBigDecimal,
                pifHeadCount = cashOut.pifHeadCount
            )
        )
    }

    /**
     * Cancel and close send identical events, so analytics cannot tell them apart.
     */
    fun canceledSheet() {
        trackCloseButton()
    }

    fun closedSheet() {
        trackCloseButton()
    }

    /**
     * Shared by canceledSheet and closedSheet, so both always report the Close button name.
     */
    private fun trackCloseButton() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                cashOutAmount = cashOutBigDecimal,
                tipAmount = tipBigDecimal,
                pifHeadCount = cashOut.pifHeadCount
            )
        )
    }
}
