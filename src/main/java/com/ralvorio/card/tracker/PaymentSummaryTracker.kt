package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Holds only the tracking manager; the companion object declares no members.
 */
class PaymentSummaryTracker(
    val tracker: TrackingManager
) {
    companion object {

    }
}
