package com.ralvorio.marketplace.compose

import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent

/**
 * Interaction handler that ignores every event.
 */
class PromoInteractionNoOpHandler : (MarketplacePromoInteractionEvent) -> Unit {
    /**
     * Drops every event. Use it wherever a handler is required but no reaction is wanted.
     */
    override fun invoke(event: MarketplacePromoInteractionEvent) = Unit
}
