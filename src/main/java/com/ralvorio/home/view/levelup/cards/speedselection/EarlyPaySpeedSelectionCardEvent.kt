/*
 * Defines the events the speed selection card sends to its listener. Every event reports the
 * shared card parameters as its properties, and a button press also adds the pressed button's
 * text.
 */
package com.ralvorio.home.view.levelup.cards.speedselection

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EarlyPaySpeedSelectionCardEvent : LevelUpCardEvent {

    data object OnDismissClicked : EarlyPaySpeedSelectionCardEvent()

    data class OnButtonPressed(private val buttonText: String) : EarlyPaySpeedSelectionCardEvent() {
        /**
         * Uses Map plus, so if eventParams ever held a "buttonText" key, that key's value would
         * replace the pressed button's text.
         */
        override val properties: Map<String, String>
            get() = mapOf("buttonText" to buttonText) + eventParams
    }

    override val properties: Map<String, String>
        get() = eventParams

    protected val eventParams = mapOf(
        "cardName" to "Early Pay Speed Selection Alert Card",
        "cardType" to "Early Pay Speed Selection Alert Card",
        "buttonName" to "Primary Button"
    )
}
