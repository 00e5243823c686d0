/*
 * Sends upgrade flow analytics for the terms and PaycheckRouter steps, each method wrapping one
 * TrackingManager call under a fixed element name. Most interactions add funnelType CardAccount,
 * and amounts are turned into text through formatAmount first.
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class UpgradeCardActivationTracker(internal val trackingManager: TrackingManager) {

    fun trackAgreementLinkClick(agreementLinkText: String) {
        trackingManager.trackElementInteractionWithDefaults(elementName = "UpgradeFlow Terms Links",
            properties = mapOf(
                "agreementLinkText" to agreementLinkText,
                "funnelType" to "CardAccount"
            ))
    }

    fun trackConfirmCheckboxClicked(legalText: String, agreementLink: String, isChecked: Boolean) {
        trackingManager.trackElementInteractionWithDefaults(elementName = "UpgradeFlow PaycheckRouter Confirm Checkbox",
            properties = mapOf(
                "legalText" to legalText,
                "agreementLink" to agreementLink,
                "isAgreementChecked" to isChecked,
                "funnelType" to "CardAccount"
            ))
    }

    /**
     * Sends only buttonContext, with no funnelType property.
     */
    fun trackPaycheckRouterExplainerCta(buttonContext: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "UpgradeFlow PaycheckRouter Explainer CTA",
            properties = mapOf(
                "buttonContext" to buttonContext
            )
        )
    }

    fun trackPaycheckRouterCta(buttonContext: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "UpgradeFlow PaycheckRouter CTA",
            properties = mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to "CardAccount"
            ))
    }

    /**
     * A null amount still produces an amount property, sent as an empty string by formatAmount.
     */
    fun trackCustomAmountInput(cents: Cents?) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "UpgradeFlow PaycheckRouter SelectAmount Custom Input",
            properties = mapOf(
                "amount" to formatAmount(cents),
                "funnelType" to "CardAccount"
            ))
    }

    /**
     * Passes the caller's map through unchanged. Nothing, not even funnelType, is added here, and
     * the map's type allows null values.
     */
    fun trackScreenView(screenName: String, customDimensions: Map<String, Any?>) {
        trackingManager.trackScreenViewWithDefaults(screenName, customDimensions)
    }

    companion object {

        /**
         * Kept in the companion so it can be called without an instance. Null yields "" rather
         * than a null property value, and any other amount is rendered by formatMoney.
         */
        fun formatAmount(cents: Cents?): String =
            if (cents != null) cents.formatMoney() else ""
    }
}
