/*
 * Collects four pieces of home-screen state, which can be set in any order, and logs one
 * UserViewedHomeScreen analytics event once all four are present. Each property setter stores its
 * value and calls track, which returns early while any of the four is null. Once all are set,
 * track derives amounts, dates, intercept details and location permission, logs the event, then
 * clears response, ctaIntercept and wevToolTipShown. ctaButtonText is kept, so the next event
 * fires as soon as the other three are set again.
 */
package com.landemex.tracking

import android.content.Context
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.home.canUserCashoutBasedOnHomeScreenData
import com.landemex.util.extensions.canAccessFineLocation
import com.landemex.util.extensions.canAccessLocation
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.tools.analytics.AnalyticsTracker
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

class HomeScreenViewedTracker(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Setting this or any of the three properties below can log the event, since each setter calls
     * track; assigning null never logs.
     */
    var response: CoreScreenDataResponseMessage? = null
        set(value) {
            field = value
            track()
        }

    var ctaIntercept: Boolean? = null
        set(value) {
            field = value
            track()
        }

    var wevToolTipShown: Boolean? = null
        set(value) {
            field = value
            track()
        }

    var ctaButtonText: String? = null
        set(value) {
            field = value
            track()
        }

    /**
     * Any exception thrown while formatting yields null, so a bad date only leaves that one field
     * empty instead of stopping the event.
     */
    private fun getDateInISO8601(date: BigDecimal?) = try {
        DateUtils.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date)
    } catch (e: Exception) {
        null
    }

    /**
     * The context defaults to ActiveHours.context and is used only for the location permission
     * check.
     */
    private fun track(context: Context = ActiveHours.context) {
        if (response == null || ctaIntercept == null || wevToolTipShown == null || ctaButtonText == null) return

        val globals = response?.globals
        val homeScreen = response?.homeScreen
        val cashoutScreen = response?.cashoutScreen

        val nextRestoreDate = getDateInISO8601(globals?.userHoursInfo?.nextRestoreDate)
        val payPeriodStart = getDateInISO8601(globals?.payPeriodStartDate)
        // Text amounts must parse as whole numbers: "12" gives 12.0, while "12.50" or "$12" gives
        // null.
        val accruedEarnings = homeScreen?.activationInfo?.accruedEarnings?.text?.toIntOrNull()?.toDouble()
        val availableBankBalance = homeScreen?.bankInfo?.bankBalance?.text?.toIntOrNull()?.toDouble()
        val amtUsedToday = cashoutScreen?.limits?.dailyUsed?.toDouble()
        val dailyMax = cashoutScreen?.limits?.dailyLimit?.toDouble()
        val amtUsedPayPeriod = cashoutScreen?.limits?.periodUsed?.toDouble()
        val payPeriodMax = cashoutScreen?.limits?.periodLimit?.toDouble()
        // Remaining headroom is null unless both values are known; for example, a limit of 500
        // with 120 used gives 380.
        val balToMax = if (payPeriodMax != null && amtUsedPayPeriod != null) payPeriodMax - amtUsedPayPeriod else null
        val dailyLimitRemaining = if (dailyMax != null && amtUsedToday != null) dailyMax - amtUsedToday else null
        val maxPayARate = cashoutScreen?.limits?.maxAvailable?.toDouble()

        var interceptReason: String? = null
        var interceptHeader: String? = null
        var interceptType: InterceptType? = null

        // The intercept fields stay null unless the intercept manager says to show one; then
        // ctaIntercept true marks it as a fullscreen modal, and false marks it as a bottom sheet.
        if (ActiveHours.interceptManager.shouldShowIntercept(response)) {
            interceptReason = ActiveHours.interceptManager?.interceptModel?.interceptReason
            interceptHeader = ActiveHours.interceptManager?.interceptModel?.interceptCardHeader
            val isFullscreen = ctaIntercept == true
            interceptType = if (isFullscreen) InterceptType.FullscreenModal else InterceptType.BottomSheet
        }

        // A fullscreen modal makes this false even when the home data alone would allow cashout.
        val canCashoutEligible = response.canUserCashoutBasedOnHomeScreenData() && interceptType != InterceptType.FullscreenModal
        // getAndSet makes this true for only the first event logged after the flag is set true,
        // and false for every event after that.
        val firstViewAfterLogin = isFirstViewAfterLogin.getAndSet(false)
        val userPayType = ActiveHours.instance.userModel.payType.name

        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedHomeScreen,
            UserViewedHomeScreenParameters(
                globals?.hasPendingTransactions,
                globals?.userEligibleForBalanceShield,
                nextRestoreDate,
                globals?.userHoursInfo?.hourlyRateInCents?.toDouble()?.div(100),
                payPeriodStart,
                globals?.userAccountSetupComplete,
                homeScreen?.homeText?.homeScreenStatus,
                homeScreen?.homeText?.homeState,
                homeScreen?.homeText?.button?.action?.value,
                ctaButtonText,
                homeScreen?.homeText?.button?.enabled,
                accruedEarnings,
                availableBankBalance,
                homeScreen?.bankInfo?.canActivationBeInstant,
                amtUsedToday,
                dailyMax,
                amtUsedPayPeriod,
                payPeriodMax,
                balToMax,
                dailyLimitRemaining,
                maxPayARate,
                globals?.isAutomagicEarningsActive(),
                firstViewAfterLogin,
                interceptReason,
                interceptHeader,
                canCashoutEligible,
                userPayType,
                interceptType,
                wevToolTipShown,
                getLocationPermissionStatus(context)
            )
        )

        // These assignments go through the setters, so each one re-enters track, which returns at
        // the null check instead of logging again.
        response = null
        ctaIntercept = null
        wevToolTipShown = null
    }

    /**
     * The checks run in order, so a context that passes canAccessLocation reports Always even if
     * fine location is also granted; Denied is reported only when both checks fail.
     */
    private fun getLocationPermissionStatus(context: Context): UserViewedHomeScreenParameters.LocationPermissionStatus = when {
        context.canAccessLocation() -> UserViewedHomeScreenParameters.LocationPermissionStatus.Always
        context.canAccessFineLocation() -> UserViewedHomeScreenParameters.LocationPermissionStatus.WhileInUse
        else -> UserViewedHomeScreenParameters.LocationPermissionStatus.Denied
    }

    companion object {
        /**
         * Because the flag lives in the companion, every tracker instance in the process shares
         * it.
         */
        var isFirstViewAfterLogin = AtomicBoolean(true)
    }
}
