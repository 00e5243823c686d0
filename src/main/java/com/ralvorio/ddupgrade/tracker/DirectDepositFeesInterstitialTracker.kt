/*
 * Sends one analytics interaction, named "EarlyPayUpsell CTA", when the upsell call-to-action is
 * clicked, using the injected TrackingManager.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction

class DirectDepositFeesInterstitialTracker(internal val tracker: TrackingManager) {
    /**
     * The transfer type's getString value is sent as the buttonContext property.
     */
    fun trackDirectDepositFeesInterstitialUpsellScreenCTAClicked(transferType: TransferType) =
        tracker.trackInteraction(
            elementName = "EarlyPayUpsell CTA",
            properties = mapOf("buttonContext" to transferType.getString())
        )

    companion object
}
