/*
 * Turns user actions on the all-transactions activity list into named analytics events sent
 * through one TrackingManager. Each method builds a property map and makes a single trackEvent
 * call. Most tag the event with the screen name taken from ScreenContext. The Get It Sooner event
 * instead takes its screen name from the caller, and the pay-now event forwards the caller's map.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.ralvorio.accountactivity.screens.tracker

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.ScreenContext

class ActivityListTracker(
    internal val trackingManager: TrackingManager,
    private val homeStateSharedPrefs: HomeStateSharedPrefs
) {

    fun trackFilterButtonClicked() {
        trackingManager.trackEvent(
            "Filter Button Clicked",
            mapOf("screenName" to SCREEN_NAME)
        )
    }

    fun trackTransactionFilterSelectedEvent(filterName: String) {
        trackingManager.trackEvent(
            "Transaction Filter Selected",
            mapOf("screenName" to SCREEN_NAME, "filterName" to filterName)
        )
    }

    /**
     * Sends the caller's map as is, so no screenName is added unless the caller includes it.
     */
    fun trackRestoreAndRecoveriesPayNowCTAClicked(properties: Map<String, Any?>) {
        trackingManager.trackEvent("Restore And Recoveries Pay Now CTA Clicked", properties)
    }

    /**
     * The activity type is reduced to its value field; the other details arrive already formatted
     * as strings and are passed through unchanged.
     */
    fun trackActivityItemClicked(
        activity: DomainRalvorioAccountActivityType,
        activityPostDate: String,
        activityAmount: String,
        activityTipAmount: String,
        activityStatus: String,
        runningBalance: String
    ) {
        trackingManager.trackEvent(
            "Activity Item Clicked",
            mapOf(
                "screenName" to SCREEN_NAME,
                "activity" to activity.value,
                "activityPostDate" to activityPostDate,
                "activityAmount" to activityAmount,
                "activityTipAmount" to activityTipAmount,
                "activityStatus" to activityStatus,
                "runningBalance" to runningBalance
            )
        )
    }

    /**
     * A null amount is kept as a null property value rather than dropped from the map.
     */
    fun trackGetItSoonerCTAClicked(transferAmountInCents: Int?, screenName: String) {
        trackingManager.trackEvent(
            "Get It Sooner CTA Clicked",
            mapOf("screenName" to screenName, "transferAmountInCents" to transferAmountInCents)
        )
    }

    fun trackAccountActivityAutoPayUpSellCTAClicked() {
        trackingManager.trackEvent(
            "Account Activity AutoPay UpSell CTA Clicked",
            mapOf("screenName" to SCREEN_NAME)
        )
    }

    fun trackReferralTileClick() {
        trackingManager.trackEvent(
            "Referral Tile Clicked",
            mapOf("screenName" to SCREEN_NAME)
        )
    }

    companion object {
        private val SCREEN_NAME = ScreenContext.RalvorioAccountAllTransactionsPage.value

        private const val DEFAULT_VALUE: Int = 0
    }

}
