/*
 * Models the two user actions on an alert card as events. Each event's properties map combines a
 * shared pair (card kind and alert type) with entries that describe the button that was pressed.
 */
package com.ralvorio.home.view.levelup.cards.alertcard

import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.view.levelup.LevelUpCardEvent

internal sealed class AlertCardEvent(
    val cardType: AlertCardType
) : LevelUpCardEvent {

    override val properties: Map<String, String> = mapOf(
        "cardType" to "Alert Card",
        "alertType" to cardType.name
    )

    data class AlertCardDismissed(
        val type: AlertCardType
    ) : AlertCardEvent(type) {

        // Adding super.properties merges in the map the base class built in its constructor from
        // the same type, so the result has four entries. On a key clash the base entry would win,
        // because map plus keeps the right-hand value.
        override val properties: Map<String, String> = mapOf(
            "buttonName" to "Dismiss",
            "buttonText" to "Dismiss"
        ) + super.properties
    }

    data class AlertCardButtonClicked(
        val type: AlertCardType,
        val action: LevelUpAction,
        val buttonText: String
    ) : AlertCardEvent(type) {

        override val properties: Map<String, String> = mapOf(
            "buttonName" to "Primary Action",
            "buttonText" to buttonText
        ) + super.properties
    }

    companion object
}
