package com.ralvorio.marketplace.ui

import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA

/**
 * User interaction events within the marketplace promo page.
 */
public sealed interface MarketplacePromoInteractionEvent {

    /**
     * The user clicked the primary CTA button.
     */
    public data class PrimaryCtaClicked(val label: String) : MarketplacePromoInteractionEvent

    /**
     * The user clicked a tertiary CTA.
     */
    public data class TertiaryCtaClicked(val cta: PromoCTA) : MarketplacePromoInteractionEvent

    /**
     * The user clicked a link embedded in the content.
     */
    public data class LinkClicked(
        val label: String,
        val url: String,
        val source: Source = Source.LandingPage,
    ) : MarketplacePromoInteractionEvent {
        /**
         * Source tells which surface a link click came from. Without it, a click counts as
         * LandingPage, so clicks from the disclosures sheet must pass Disclosures explicitly.
         */
        public enum class Source { LandingPage, Disclosures }
    }

    /**
     * The user requested dismissal of the disclosures.
     */
    public data object DismissDisclosuresRequested : MarketplacePromoInteractionEvent

    /**
     * The user requested a retry.
     */
    public data object RetryRequested : MarketplacePromoInteractionEvent

    /**
     * The user requested to close the marketplace promo page.
     */
    public data object CloseRequested : MarketplacePromoInteractionEvent
}
