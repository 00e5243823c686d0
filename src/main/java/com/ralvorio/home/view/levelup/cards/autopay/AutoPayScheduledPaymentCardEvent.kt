/*
 * Analytics events that the autopay scheduled-payment card sends through its listener, each
 * carrying a properties map.
 */
package com.ralvorio.home.view.levelup.cards.autopay

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class AutoPayScheduledPaymentCardEvent : LevelUpCardEvent {

    data object ManageAutoPayClicked : AutoPayScheduledPaymentCardEvent() {
        /**
         * The click's element and button names are merged with the card-level cardType map; the
         * right-hand map of + wins on duplicate keys.
         */
        override val properties
            get() = mapOf(
                "elementName" to "Ralvorio Card Upcoming LBA Autopay Alert Tile CTA",
                "buttonName" to "Manage Autopay"
            ) + super.properties
    }

    override val properties: Map<String, String> = mapOf(
        "cardType" to "Ralvorio Card Upcoming LBA Autopay Alert Tile CTA"
    )

    companion object
}
