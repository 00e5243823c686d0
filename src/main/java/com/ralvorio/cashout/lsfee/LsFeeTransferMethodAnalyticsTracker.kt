/*
 * Reports the views and presses of the transfer method screen, each as a plain map under one
 * screen name, sent through the app-wide tracking manager.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Holds no state; events go through the app-wide TrackingManager, since the graph builds this
 * class without dependencies.
 */
class LsFeeTransferMethodAnalyticsTracker
{
    // cashoutAmount is the raw Cents value, not turned into dollars as the confirmation tracker
    // does.
    fun trackUserViewedCashoutScreen(
        cashOut: Cents,
        transferMethodCount: Int,
        debitCardVerificationStatus: DebitCardVerificationStatus,
    ) {
        TrackingManagers.getTrackingManager().trackEvent(
            eventName = AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            properties = mapOf(
                "screenName" to SCREEN_NAME,
                "cashoutAmount" to cashOut.value,
                "transferMethodCount" to transferMethodCount,
                "debitCardVerificationStatus" to debitCardVerificationStatus.name,
            ),
        )
    }

    // The button name is a literal string here rather than a parameter model value.
    fun trackTransferMethodInfoPressed() {
        TrackingManagers.getTrackingManager().trackEvent(
            eventName = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            properties = mapOf(
                "screenName" to SCREEN_NAME,
                "buttonName" to "LS Transfer Method Info",
            ),
        )
    }

    // optionNumber is sent as optionSelected, so the chosen option is recorded by its number.
    fun trackConfirmPressed(cashOut: Cents, optionNumber: Int) {
        TrackingManagers.getTrackingManager().trackEvent(
            eventName = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            properties = mapOf(
                "screenName" to SCREEN_NAME,
                "buttonName" to "Confirm",
                "cashoutAmount" to cashOut.value,
                "optionSelected" to optionNumber,
            ),
        )
    }

    private companion object {
        /**
         * Shared by all three events so they group under the same screen.
         */
        const val SCREEN_NAME = "LS Fee - Transfer Method"
    }
}
