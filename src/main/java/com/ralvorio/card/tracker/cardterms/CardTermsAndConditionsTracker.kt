/*
 * Sends the card terms CTA interaction, pairing the pressed button's label with whether the user
 * had accepted the card agreements at that moment. The flag goes into the property map as a
 * Boolean, not as text.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class CardTermsAndConditionsTracker(internal val trackingManager: TrackingManager) {
    fun trackCardTermsCta(buttonContext: String, cardAgreementsAccepted: Boolean) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "UpgradeFlow Card Terms CTA",
            properties = mapOf(
                "cardAgreementsAccepted" to cardAgreementsAccepted,
                "buttonContext" to buttonContext
            )
        )
    }

    companion object
}
