/*
 * Defines the analytics events the product discovery card emits, each exposing a properties map.
 * The base class builds a shared map holding the card type, plus a product name when cash-out link
 * enrollment is on. Click and see-more events merge their own keys with that map. Viewed events
 * report it unchanged, and expand or collapse events send nothing.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery

import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.routing.IntentKey

sealed class ProductDiscoveryCardEvent(isCashOutLinkEnrolled: Boolean = false) : LevelUpCardEvent {

    /**
     * Filled in the base constructor, which runs before subclass property initializers, so
     * subclasses can read it when building their own maps.
     */
    internal val eventProperties = mutableMapOf<String, String>().apply {
        put("cardType", "Product Discovery")
        if (isCashOutLinkEnrolled) {
            put("productName", "Cash Out Link")
        }
    }

    /**
     * Subclasses without their own override, such as OnProductViewed, report this shared map as
     * is.
     */
    override val properties: Map<String, String> = eventProperties

    data class OnProductClick(
        val productId: ProductId,
        val productVersion: Int,
        val deepLinkPath: String?,
        val intentKey: IntentKey?,
        private val audience: String,
        internal val externalWebUrl: String?,
        private val cashOutLinkEnrolled: Boolean = false,
        val position: Int,
    ) : ProductDiscoveryCardEvent(cashOutLinkEnrolled) {

        /**
         * On key clashes the right-hand map would win, but the keys differ. An enrolled click
         * therefore yields buttonName, audience, cardType and productName.
         */
        override val properties: Map<String, String> = mapOf(
            "buttonName" to productId.analyticsName,
            "audience" to audience
        ) + eventProperties
    }

    data class OnProductViewed(val productId: ProductId, private val cashOutLinkEnrolled: Boolean = false) : ProductDiscoveryCardEvent(cashOutLinkEnrolled)

    class OnSeeMore(isCashOutLinkEnrolled: Boolean) : ProductDiscoveryCardEvent(isCashOutLinkEnrolled) {

        /**
         * The no-argument form behaves as not enrolled, so only cardType is added.
         */
        constructor() : this(false)

        override val properties: Map<String, String> = mapOf("buttonName" to "See more button") + eventProperties
    }

    class OnExpanded : ProductDiscoveryCardEvent() {

        /**
         * Expand and collapse events send no properties at all, not even the card type.
         */
        override val properties: Map<String, String> = emptyMap()
    }

    class OnCollapsed : ProductDiscoveryCardEvent() {

        override val properties: Map<String, String> = emptyMap()
    }

    companion object
}
