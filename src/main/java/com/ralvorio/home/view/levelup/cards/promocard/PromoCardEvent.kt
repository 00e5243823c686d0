/*
 * Analytics events for promo cards in the level-up list. The base class builds a shared map that
 * tags each event with "cardType" = "Promo" and the card's name. The click and dismiss subclasses
 * then merge that map into their own properties. Because Kotlin map `+` lets later keys win,
 * additionalAnalyticsParams overrides the extras, the extras override the shared keys, and all of
 * these override the button keys.
 */
package com.ralvorio.home.view.levelup.cards.promocard

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.view.levelup.LevelUpCardEvent

abstract class PromoCardEvent(
    val cardType: CardType
) : LevelUpCardEvent {
    /**
     * This map is built in the base constructor, which runs before the subclass initializers, so
     * subclasses can read it when they compute their own properties.
     */
    internal val eventProperties = mapOf("cardType" to "Promo", "cardName" to cardType.cardName)

    override val properties: Map<String, Any> = eventProperties

    companion object {}

    data class PromoCardClicked(
        val type: CardType,
        val extraEventClickProperties: Map<String, Any>,
        val additionalAnalyticsParams: Map<String, String>
    ) :
        PromoCardEvent(type) {
        /**
         * Merge order matters. For example, if extraEventClickProperties holds "buttonName" =
         * "Banner", it replaces "Primary". The same key in additionalAnalyticsParams would then
         * replace that value in turn.
         */
        override val properties =
            mapOf("buttonName" to "Primary") + eventProperties + extraEventClickProperties + additionalAnalyticsParams
    }

    data class PromoCardClosed(
        val type: CardType,
        val extraEventClickProperties: Map<String, Any> = emptyMap(),
        val additionalAnalyticsParams: Map<String, String>
    ) :
        PromoCardEvent(type) {
        /**
         * The extras default to empty, so a dismiss built without them carries only the button
         * keys, the shared keys and additionalAnalyticsParams.
         */
        override val properties =
            mapOf("buttonName" to "Dismiss", "buttonText" to "Dismiss") + eventProperties + extraEventClickProperties +
                    additionalAnalyticsParams
    }
}
