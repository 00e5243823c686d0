/*
 * Reports click events for the bank-explainer screen. Each event carries the fixed screen name and
 * the enrollment product's analyticsName. Both public click methods go through one private path,
 * so only the element name differs between them.
 */
package com.ralvorio.bankconnection.bankexplainV2

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction

class BankExplainV3Tracker(
    private val tracker: TrackingManager,
    private val enrollmentProduct: EnrollmentProduct
) {
    /** The tracking manager this tracker reports to, for events it has no method for. */
    val trackingManager: TrackingManager get() = tracker

    fun trackContinueClicked() = trackClick("Continue")

    fun trackLearnMoreClicked() = trackClick("Learn more")

    /**
     * A new parameter map is built on every call, so analyticsName is read at each click.
     */
    private fun trackClick(elementName: String) {
        tracker.trackElementInteraction(
            elementName = elementName,
            screenName = SCREEN_NAME,
            parameters = mapOf("productName" to enrollmentProduct.analyticsName)
        )
    }

    companion object {
        private const val SCREEN_NAME = "Bank Explainer V2"
    }
}
