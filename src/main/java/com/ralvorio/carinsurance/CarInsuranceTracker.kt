/*
 * Sends car insurance funnel analytics through TrackingManager as screen views and CTA
 * interactions. Both methods attach a "funnelType" property built from the campaign string by
 * toFunnelType. That function maps known CarInsuranceCampaign values to fixed labels and turns any
 * other string into lowercase with hyphens replaced by spaces.
 */
package com.ralvorio.carinsurance

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Car Insurance analytics tracker.
 */

class CarInsuranceTracker(
    val trackingManager: TrackingManager
) {

    /**
     * funnelType becomes the screen name, while the campaign is converted into the funnelType
     * property.
     */
    fun trackCampaignEvent(funnelType: String, campaign: String) {
        val properties = mapOf(
            "funnelType" to campaign.toFunnelType()
        )
        trackingManager.trackScreenViewWithDefaults(
            screenName = funnelType,
            properties = properties,
        )
    }

    fun trackCtaClick(
        funnelStep: String,
        funnelSubstep: String,
        campaign: String
    ) {
        // Each of the three known CTA names maps to its screen name minus the " CTA" suffix; any
        // other step sends a null screen name.
        val funnelNameSlotValue = when (funnelStep) {
            "Car Insurance Offer Zip Code CTA" ->
                "Car Insurance Offer Zip Code"
            "Car Insurance Offer Landing Page CTA" ->
                "Car Insurance Offer Landing Page"
            "Car Insurance Offer Confirm Personal Details CTA" ->
                "Car Insurance Offer Confirm Personal Details"
            else -> null
        }

        val properties = mapOf(
            "buttonContext" to funnelSubstep,
            "funnelType" to campaign.toFunnelType(),
        )
        trackingManager.trackElementInteractionWithDefaults(
            elementName = funnelStep,
            screenName = funnelNameSlotValue,
            properties = properties
        )
    }

    companion object {
        /**
         * An unknown value such as "Some-Campaign" falls to the else branch and becomes "some
         * campaign".
         */
        @JvmStatic
        fun String.toFunnelType(): String =
            when (this) {
                CarInsuranceCampaign.DeepLink.value -> "deep link"
                CarInsuranceCampaign.PromoCard.value -> "promo card"
                CarInsuranceCampaign.CreditMonitoringCrossSell.value -> "credit monitoring cross-sell"
                CarInsuranceCampaign.PostCashoutUpsell.value -> "post cashout upsell"
                CarInsuranceCampaign.PushNotification.value -> "push notification"
                CarInsuranceCampaign.Email.value -> "email link"
                CarInsuranceCampaign.DiscoveryPageV2.value -> "product discovery page v2"
                CarInsuranceCampaign.DiscoveryHomeScreenTile.value -> "product discovery home screen tile"
                else -> this.lowercase().replace("-", " ")
            }
    }
}
