/*
 * Records one screen-view event for the autopay confirmation screen, carrying the shown title, the
 * confirmation text and where the user came from. The entry source is reduced to its name string
 * before sending.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class AutopayConfirmationTracker(
    private val trackingManager: TrackingManager
) {

    fun trackConfirmationScreenViewed(
        title: String,
        confirmationString: String,
        entrySource: AutopayConfirmationEntrySource,
    ) {
        trackingManager.trackScreenViewWithDefaults(
            screenName = "RalvoRio Card Autopay Confirmation Screen",
            properties = mapOf(
                "title" to title,
                "confirmationString" to confirmationString,
                "entrySource" to entrySource.name,
            ),
        )
    }
}
