/*
 * Sends product discovery analytics to the TrackingManager through the with-defaults extension
 * functions. The list and expanded-card events share one screen name per screen, while the preview
 * card reports its own screen view. Each caller builds the properties map, and the companion can
 * tag that map for enrolled Cash Out Link users.
 */
package com.ralvorio.productdiscovery.ui.util

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class ProductDiscoveryTracker(
    internal val trackingManager: TrackingManager,
    internal val productDiscoveryUseCase: ProductDiscoveryUseCase
) {

    companion object {
        /**
         * Property key set by addCashOutLinkFlag.
         */
        const val COL_FLAG = "isCOL"

        /**
         * The in-projected value type lets callers pass a map with wider values, such as
         * MutableMap<String, Any?>.
         */
        fun addCashOutLinkFlag(
            properties: MutableMap<String, in String>,
            cashOutLinkAnalyticsContext: CashOutLinkAnalyticsContext?
        ) {
            // The flag is added only when the context is non-null and isEnrolled is true.
            // Otherwise the map is left as it is, and an existing isCOL entry is never removed.
            if (cashOutLinkAnalyticsContext?.isEnrolled == true) {
                properties[COL_FLAG] = "Cash Out Link"
            }
        }

        /**
         * Screen names shared by the interaction events, so that the two "Back Button" events stay
         * apart through their screen.
         */
        private const val LIST_SCREEN = "Product Discovery List V2"
        private const val EXPANDED_CARD_SCREEN = "Product Discovery Expanded Card"
    }

    /** The list screen, as the list's screen view reports it; a failed load sends its error here. */
    fun trackList(properties: Map<String, Any?>) =
        trackingManager.trackScreenViewWithDefaults(LIST_SCREEN, properties)

    /**
     * Reports the back button as an element interaction on the list screen.
     */
    fun trackListBackButton(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("Back Button", LIST_SCREEN, properties)

    /** A tap on a product's preview card in the list. */
    fun trackPreviewCard(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("Preview Card", LIST_SCREEN, properties)

    /**
     * A screen view, not an interaction, under its own preview card screen name.
     */
    fun trackPreviewCardShown(properties: Map<String, Any?>) =
        trackingManager.trackScreenViewWithDefaults("Product Discovery Preview Card", properties)

    /**
     * Reports scroll depth on the list screen. The depth itself travels only in the properties.
     */
    fun trackListScrollDepth(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("Scroll Depth", LIST_SCREEN, properties)

    /**
     * Reports an external link tap on the expanded card screen.
     */
    fun trackExpandedCardExternalLink(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("External Link", EXPANDED_CARD_SCREEN, properties)

    /** The expanded card of one product, shown after its preview card is tapped. */
    fun trackExpandedCard(properties: Map<String, Any?>) =
        trackingManager.trackScreenViewWithDefaults(EXPANDED_CARD_SCREEN, properties)

    /**
     * Reports the back button on the expanded card screen.
     */
    fun trackExpandedCardBackButton(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("Back Button", EXPANDED_CARD_SCREEN, properties)

    /**
     * Reports the call-to-action button on the expanded card screen.
     */
    fun trackExpandedCardCtaButton(properties: Map<String, Any?>) =
        trackingManager.trackElementInteractionWithDefaults("CTA Button", EXPANDED_CARD_SCREEN, properties)
}
