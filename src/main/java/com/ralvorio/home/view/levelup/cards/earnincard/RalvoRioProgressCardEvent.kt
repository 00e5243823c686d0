/*
 * Defines the click events the progress card sends to its listener, each carrying a map of
 * analytics properties. A map in the base class holds the shared card type, card name, product,
 * funnel step and entrypoint entries. Most events add an element name for the button that was
 * tapped, and the get-it-now event also records the card size. The finish-setup event leaves out
 * the shared map and labels a separate finish-setup card instead.
 */
package com.ralvorio.home.view.levelup.cards.earnincard

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class RalvoRioProgressCardEvent : LevelUpCardEvent {
    /**
     * This default applies only to a subclass that does not override it; each of the four events
     * below supplies its own map.
     */
    override val properties: Map<String, String>
        get() = commonProperties

    /**
     * The base constructor runs before a subclass's property initializers, so this map is already
     * set when the buildMap blocks below read it.
     */
    protected val commonProperties =
        mapOf(
            CARD_TYPE_PROPERTY_NAME to EARN_IN_CARD_PROGRESS_HERO_CARD,
            CARD_NAME_PROPERTY_NAME to EARN_IN_CARD_PROGRESS_HERO_CARD,
            PRODUCT_NAME_PROPERTY_NAME to RALVORIO_CARD_PRODUCT_NAME,
            FUNNEL_STEP_PROPERTY_NAME to CLICK_ENTRYPOINT_FUNNEL_STEP,
            ENTRYPOINT_NAME_PROPERTY_NAME to ALERT_CARD_ENTRYPOINT_NAME,
        )

    data class OnGetItNowClicked(
        val cardSize: String,
    ) : RalvoRioProgressCardEvent() {
        override val properties: Map<String, String> =
            buildMap {
                put(ELEMENT_NAME_PROPERTY_NAME, DISTRIBUTION_GET_IT_NOW_CTA)
                put(CARD_SIZE_PROPERTY_NAME, cardSize)
                // The shared keys never match elementName or cardSize, so adding them last
                // overwrites nothing. For example, OnGetItNowClicked with size "large" yields
                // seven entries.
                putAll(commonProperties)
            }
    }

    data object OnRefreshClicked : RalvoRioProgressCardEvent() {
        override val properties: Map<String, String> =
            buildMap {
                put(ELEMENT_NAME_PROPERTY_NAME, DISTRIBUTION_REFRESH_CTA)
                putAll(commonProperties)
            }
    }

    data object OnDismissClicked : RalvoRioProgressCardEvent() {
        override val properties: Map<String, String> =
            buildMap {
                put(ELEMENT_NAME_PROPERTY_NAME, DISTRIBUTION_DISMISS_CTA)
                putAll(commonProperties)
            }
    }

    /**
     * This map has three entries: the element name, plus card type and card name both set to the
     * finish-setup label. It has no product, funnel step or entrypoint entries.
     */
    data object OnFinishSetupClicked : RalvoRioProgressCardEvent() {
        override val properties: Map<String, String> =
            buildMap {
                put(ELEMENT_NAME_PROPERTY_NAME, DISTRIBUTION_FINISH_SETUP_CTA)
                put(CARD_TYPE_PROPERTY_NAME, EARN_IN_CARD_FINISH_SETUP_CARD)
                put(CARD_NAME_PROPERTY_NAME, EARN_IN_CARD_FINISH_SETUP_CARD)
            }
    }

    companion object {
        private const val CARD_TYPE_PROPERTY_NAME = "cardType"
        private const val CARD_NAME_PROPERTY_NAME = "cardName"
        private const val PRODUCT_NAME_PROPERTY_NAME = "productName"
        private const val FUNNEL_STEP_PROPERTY_NAME = "funnelStep"
        private const val ENTRYPOINT_NAME_PROPERTY_NAME = "entrypointName"
        private const val ELEMENT_NAME_PROPERTY_NAME = "elementName"
        private const val CARD_SIZE_PROPERTY_NAME = "cardSize"

        private const val EARN_IN_CARD_PROGRESS_HERO_CARD = "acme card progress hero card"
        private const val EARN_IN_CARD_FINISH_SETUP_CARD = "acme card finish setup card"
        private const val RALVORIO_CARD_PRODUCT_NAME = "Acme Card"
        private const val CLICK_ENTRYPOINT_FUNNEL_STEP = "click entrypoint"
        private const val ALERT_CARD_ENTRYPOINT_NAME = "alert card"

        private const val DISTRIBUTION_GET_IT_NOW_CTA = "get it now CTA"
        private const val DISTRIBUTION_REFRESH_CTA = "refresh CTA"
        private const val DISTRIBUTION_DISMISS_CTA = "dismiss CTA"
        private const val DISTRIBUTION_FINISH_SETUP_CTA = "finish setup CTA"
    }
}
