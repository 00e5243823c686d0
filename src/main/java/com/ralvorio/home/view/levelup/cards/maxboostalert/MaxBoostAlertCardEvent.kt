/*
 * Builds the property maps attached to the two Max Boost Alert card events. Each event object
 * merges its own button name and text with the cardType entry from the sealed parent.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert

import com.ralvorio.home.view.levelup.LevelUpCardEvent

internal sealed class MaxBoostAlertCardEvent : LevelUpCardEvent {

    override val properties: Map<String, String> = mapOf("cardType" to "Max Boost Alert")

    object GoToMaxBoostGrantScreen : MaxBoostAlertCardEvent() {
        // The parent's initializer runs before this object's, so super.properties is already set
        // and the result holds three entries. On a duplicate key the right-hand map would win.
        private val buttonParams = mapOf("buttonName" to "Max Boost", "buttonText" to "Check it out") + super.properties
        // The getter hands back the map built once at object initialization.
        override val properties: Map<String, String>
            get() = buttonParams
    }

    object MaxBoostAlertCardDismissed : MaxBoostAlertCardEvent() {
        private val buttonParams = mapOf("buttonName" to "Dismiss", "buttonText" to "Dismiss") + super.properties
        override val properties: Map<String, String>
            get() = buttonParams
    }

    companion object
}
