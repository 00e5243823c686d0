/*
 * Sends the explainer sheet's analytics through TrackingManager. Element interactions and screen
 * views both use a screen name made of a fixed prefix plus the variant. The source is passed as
 * the "Source" parameter.
 */
package com.ralvorio.cashout.quorumcampaign.explainer

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class QuorumCampaignExplainerAnalytics(
    private val trackingManager: TrackingManager
) {

    fun trackExplainerEvent(
        analyticEvent: String,
        variant: String,
        source: String
    ) {
        trackingManager.trackElementInteraction(
            elementName = analyticEvent,
            screenName = VIEW_NAME_PREFIX + variant,
            parameters = mapOf("Source" to source)
        )
    }

    fun trackScreenView(
        variant: String,
        source: String
    ) {
        // It uses the same screen name as trackExplainerEvent, so views and interactions for one
        // variant line up.
        trackingManager.trackScreenViewWithDefaults(
            VIEW_NAME_PREFIX + variant,
            mapOf("Source" to source)
        )
    }

    companion object {
        private const val VIEW_NAME_PREFIX = "Quorum experience explainer sheet - "
    }
}
