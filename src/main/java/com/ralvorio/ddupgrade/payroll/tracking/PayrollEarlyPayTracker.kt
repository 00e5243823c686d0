/*
 * Sends analytics for the early pay explainer: button interactions tagged with a context name, and
 * the explainer screen view.
 */
package com.ralvorio.ddupgrade.payroll.tracking

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class PayrollEarlyPayTracker(
    val tracker: TrackingManager
) {

    /**
     * ctaName is sent as the buttonContext property, so one event name can cover several buttons.
     */
    fun trackCtaEvent(event: String, ctaName: String) {
        tracker.trackElementInteractionWithDefaults(
            event,
            properties = mapOf("buttonContext" to ctaName)
        )
    }

    fun viewExplainerPage() {
        tracker.trackScreenViewWithDefaults("RalvoRio Payroll Early Pay Explainer Screen", emptyMap())
    }

    companion object
}
