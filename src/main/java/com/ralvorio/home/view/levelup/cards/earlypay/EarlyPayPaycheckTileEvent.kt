/*
 * Defines the events the paycheck tile card reports to its listener. Each event exposes a map of
 * string properties that always includes the shared card type entry, plus button details for
 * clicks.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import com.ralvorio.home.data.levelup.earlypay.PaycheckTileCtaButtonBehavior
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EarlyPayPaycheckTileEvent : LevelUpCardEvent {

    /**
     * Internal rather than private so the nested event types can merge it into their own maps.
     */
    internal val cardProperties = mapOf("cardType" to "Early Pay Paycheck Tile Card")

    override val properties: Map<String, String?>
        get() = cardProperties

    object OnCardClicked : EarlyPayPaycheckTileEvent() {
        override val properties: Map<String, String?>
            get() = mapOf(
                "buttonName" to "Paycheck Tile CTA",
                "buttonContext" to "PaycheckCard"
            ) + cardProperties
    }

    data class BottomCtaButtonClick(
        val buttonBehavior: PaycheckTileCtaButtonBehavior?,
        val buttonContext: String?
    ) : EarlyPayPaycheckTileEvent() {
        /**
         * buttonContext may be null, and then the map holds a null value, which the String? value
         * type allows.
         */
        override val properties: Map<String, String?>
            get() = mapOf(
                "buttonName" to "Paycheck Tile CTA",
                "buttonContext" to buttonContext
            ) + cardProperties
    }

    data class TopCtaButtonClick(
        val buttonBehavior: PaycheckTileCtaButtonBehavior?,
        val buttonContext: String?
    ) : EarlyPayPaycheckTileEvent() {
        override val properties: Map<String, String?>
            get() = mapOf(
                "buttonName" to "Paycheck Tile CTA",
                "buttonContext" to buttonContext
            ) + cardProperties
    }

    companion object {

    }
}
