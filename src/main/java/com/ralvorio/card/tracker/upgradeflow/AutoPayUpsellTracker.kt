/*
 * Sends analytics interaction events for the autopay upsell and selection screens through the
 * wrapped TrackingManager. Each method builds a property map from its arguments, and
 * getScreenContext turns the Source entry point into a fixed label. The first method files that
 * label under the "context" key, while both V3 methods file it under "flowContext".
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey.AutoPayUpsell.Source
import com.ralvorio.tools.analytics.trackInteraction

class AutoPayUpsellTracker(
    val tracker: TrackingManager
) {

    fun trackAutoPayScreenInteraction(buttonContext: String, source: Source) {
        tracker.trackInteraction(
            elementName = "Card Autopay Upsell CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "context" to getScreenContext(source),
            )
        )
    }

    /**
     * selectedState is nullable and goes into the map as is, so a null value still produces a
     * "selectedState" entry.
     */
    fun trackAutoPayUpsellV3ButtonPressed(source: Source, buttonContext: String, selectedState: String?) {
        tracker.trackInteraction(
            elementName = "Card AutoPay Selection CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "flowContext" to getScreenContext(source),
                "selectedState" to selectedState
            )
        )
    }

    fun trackAutoPayUpsellV3BottomSheetButtonPressed(source: Source, buttonContext: String) {
        tracker.trackInteraction(
            elementName = "Card AutoPay Manual Selection Sheet CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "flowContext" to getScreenContext(source)
            )
        )
    }

    /**
     * The when has no else branch, so it covers every Source value, and any new Source value will
     * not compile until it gets a label here; for example, CardPayment maps to "Manual Pay
     * Confirmation".
     */
    fun getScreenContext(source: Source): String {
        return when (source) {
            Source.CardUpgrade -> "SignUp"
            Source.CardActivation -> "Card Activation"
            Source.CardSettings -> "Card Settings"
            Source.CardPayment -> "Manual Pay Confirmation"
            Source.PromoCard -> "AutoPay Promo"
            Source.StatementDueAlertCard -> "Statement Due Alert Card"
        }
    }

    companion object
}
