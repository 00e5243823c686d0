/*
 * Defines the analytics events of the Tip Yourself level-up card. Each event exposes a properties
 * map that always carries the card type, and SeeMoreClicked adds the button details and the raw
 * value of the savings amount.
 */
package com.ralvorio.home.view.levelup.cards.tipyourself

import com.ralvorio.core.models.Cents
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class TipYourselfCardEvent : LevelUpCardEvent {
    override val properties: Map<String, Any>
        get() = cardProperties

    internal val cardProperties = mapOf(
        "cardType" to "Tip Yourself"
    )

    data class SeeMoreClicked(val savingsAmountCents: Cents) : TipYourselfCardEvent() {
        override val properties: Map<String, Any>
            get() = mapOf(
                "buttonName" to "See more",
                "buttonText" to "See more",
                "savingsAmountCents" to savingsAmountCents.value
            ) + cardProperties
    }

    companion object
}
