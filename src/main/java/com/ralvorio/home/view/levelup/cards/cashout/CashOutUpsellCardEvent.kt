/*
 * Defines the analytics-tagged events that the cash-out upsell card sends to its listener.
 */
package com.ralvorio.home.view.levelup.cards.cashout

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class CashOutUpsellCardEvent : LevelUpCardEvent {
    /**
     * Every subtype reports this same single-entry map.
     */
    private val analyticsParams: Map<String, String> = mapOf("cardType" to "Cash Out Upsell Card")

    override val properties: Map<String, String> get() {
        return analyticsParams
    }

    data object OnCardClicked : CashOutUpsellCardEvent()
}
