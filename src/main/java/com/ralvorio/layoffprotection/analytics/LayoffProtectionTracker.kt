/*
 * Turns layoff protection screen views and button taps into analytics events sent through the
 * injected TrackingManager. Both public methods label the campaign with the same private lookup as
 * the funnel type and add an optional screen context. Interactions also carry the button context
 * and, when an option is given, a source label.
 */
package com.ralvorio.layoffprotection.analytics

import com.ralvorio.layoffprotection.LayoffProtectionOption
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class LayoffProtectionTracker(
    private val trackingManager: TrackingManager,
) {
    /**
     * This when has no else branch, so adding a campaign value stops compilation until it gets a
     * label here; for example, DiscoveryTileV2 is sent as "product discovery see more list v2".
     */
    private fun analyticsFunnelType(campaign: LayoffProtectionCampaign): String = when (campaign) {
        LayoffProtectionCampaign.DeepLink -> "deep link"
        LayoffProtectionCampaign.PromoCard -> "promo card"
        LayoffProtectionCampaign.DiscoveryTile -> "product discovery see more list"
        LayoffProtectionCampaign.PushNotification -> "push notification"
        LayoffProtectionCampaign.Email -> "email link"
        LayoffProtectionCampaign.DiscoveryTileV2 -> "product discovery see more list v2"
    }

    fun trackInteraction(
        screenName: String,
        elementName: String,
        buttonContext: String,
        campaign: LayoffProtectionCampaign,
        option: LayoffProtectionOption? = null,
        screenContext: String? = null,
    ) {
        // The properties map keeps every key even when its value is null, so source and
        // screenContext reach the tracker as null entries rather than being left out.
        trackingManager.trackInteraction(
            elementName = elementName,
            screenName = screenName,
            properties = mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to analyticsFunnelType(campaign),
                "source" to option?.let {
                    // For example, ManagePolicy is sent as "Manage my policy"; with no option this
                    // lambda never runs and source is null.
                    when (it) {
                        LayoffProtectionOption.RequestLayoffProtection -> "Get layoff protection"
                        LayoffProtectionOption.ManagePolicy -> "Manage my policy"
                    }
                },
                "screenContext" to screenContext,
            ),
        )
    }

    fun trackScreen(
        screenName: String,
        campaign: LayoffProtectionCampaign,
        screenContext: String?,
    ) = trackingManager.trackScreen(
        screenName = screenName,
        properties = mapOf(
            "funnelType" to analyticsFunnelType(campaign),
            "screenContext" to screenContext,
        ),
    )

    companion object
}
