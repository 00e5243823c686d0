/*
 * Defines events for the ad card, where each subclass adds button fields to the cardType entry
 * built by the sealed parent.
 */
package com.ralvorio.home.view.levelup.cards.ad

import com.ralvorio.home.data.levelup.ad.AdCardType
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class AdCardEvent : LevelUpCardEvent {

    class AdCardDismissed(type: AdCardType): AdCardEvent() {
        /**
         * The map is built once, at construction, and the plus merges in the parent's cardType, so
         * the map carries three keys with no clash.
         */
        override val properties: Map<String, Any?> =
            mapOf(
                "buttonName" to "Dismiss",
                "buttonText" to "Dismiss"
            ) + super.properties
    }

    override val properties: Map<String, Any?>
        get() = mapOf("cardType" to "TipAds")

    companion object
}
