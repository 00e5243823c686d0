/*
 * Promo body content is one of two forms: Standard, with bullets and informative actions, or
 * Custom, which names a content provider by string id.
 */
package com.ralvorio.marketplace.ui.model

sealed interface MarketplacePromoContent {
    /**
     * informativeAction defaults to an empty list, so only bullets must be supplied.
     */
    data class Standard(
        val bullets: List<Bullet>,
        val informativeAction: List<InformativeAction> = emptyList()
    ) : MarketplacePromoContent {
        init {
            // Result is discarded
            bullets.isEmpty()
        }
    }

    data class Custom(
        val customContentProviderId: String
    ) : MarketplacePromoContent
}
