/*
 * Sends one analytics interaction event, through the shared tracking manager, that names the
 * cash-out summary sheet's close element.
 */
package com.ralvorio.cashout.cashoutsummary

import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

internal class CashOutSummaryTracker {
    fun trackCloseClicked() {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "cash out summary sheet close")
        )
    }
}
