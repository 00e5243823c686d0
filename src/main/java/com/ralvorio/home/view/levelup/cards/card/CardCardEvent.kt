/*
 * Defines the tap events for the card tile. Each subclass fixes the button name it reports, and
 * properties always return the same two card labels plus that name.
 */
package com.ralvorio.home.view.levelup.cards.card

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class CardCardEvent private constructor(
    buttonName: String,
) : LevelUpCardEvent {
    /**
     * Built once per instance. The subclasses' own fields (token, isReplacementCard, cardToken)
     * never enter this map, so properties hold only three fixed-by-type entries.
     */
    private val eventParameters = mapOf(
        "cardType" to "RalvoRio Card",
        "Card Name" to "RalvoRio Card",
        "buttonName" to buttonName,
    )

    override val properties: Map<String, Any?> get() {
        return eventParameters
    }

    companion object {}

    data class ActivateCardCtaClick(
        val token: String,
        val isReplacementCard: Boolean,
    ) : CardCardEvent("Activate Card")

    object ContactSupportClick : CardCardEvent("Contact Support")
    object PayNowCtaClick : CardCardEvent("Pay Now")
    data class SettingsCtaClick(
        val cardToken: String,
    ) : CardCardEvent("Gear Icon")
}
