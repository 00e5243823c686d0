/*
 * Defines the events the Max Info card sends to its listener; each event exposes a property map,
 * and the click event extends the parent's cardType entry with button details.
 */
package com.ralvorio.home.view.levelup.cards.maxinfocard

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class MaxInfoCardEvent : LevelUpCardEvent {
    private val cardProperties = mapOf(
        "cardType" to "Max Info",
    )

    override val properties: Map<String, Any?>
        get() = cardProperties

    object AvailableMaxClicked : MaxInfoCardEvent() {
        private val maxClickedProperties = mutableMapOf(
            "buttonName" to "Primary Action",
            "buttonText" to "Learn More",
        ) + super.properties

        override val properties: Map<String, Any?>
            get() = maxClickedProperties

    }
}
