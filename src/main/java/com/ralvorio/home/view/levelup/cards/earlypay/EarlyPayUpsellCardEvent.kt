/*
 * Defines the upsell card's events. properties is final, so every event reports only the fixed
 * cardType entry.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EarlyPayUpsellCardEvent : LevelUpCardEvent {

    private val cardProperties = mapOf("cardType" to "Early Pay Upsell Card")

    final override val properties: Map<String, String>
        get() = cardProperties

    data object OnCardClicked : EarlyPayUpsellCardEvent()

    companion object {

    }
}
