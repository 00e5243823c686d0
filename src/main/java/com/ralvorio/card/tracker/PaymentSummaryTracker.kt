package com.ralvorio.card.tracker

import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen

/**
 * Holds the tracking manager; the payment summary screen reports its view and its main button
 * through the two calls below.
 */
class PaymentSummaryTracker(
    val tracker: TrackingManager
) {
    fun trackConfirmPaymentPageScreenView(paymentAmount: Cents, paymentDate: String?) {
        tracker.trackScreen(
            "RalvoRio Card Manual Pay Flow Confirm Payment",
            mapOf("paymentAmount" to paymentAmount.value, "paymentDate" to paymentDate)
        )
    }

    fun trackConfirmPaymentPageCTAClicked(paymentDate: String?, paymentAmount: Cents) {
        tracker.trackEvent(
            "RalvoRio Card Manual Pay Flow Confirm Payment Button",
            mapOf("paymentAmount" to paymentAmount.value, "paymentDate" to paymentDate)
        )
    }

    companion object {

    }
}
