/*
 * Defines replacement-card events for the level-up listener, each with a properties map of a fixed
 * card type and the button name its subclass passes.
 */
package com.ralvorio.home.view.levelup.cards.replacementcard

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class ReplacementCardEvent(buttonName: String) : LevelUpCardEvent {

    data class ActivateCardCtaClick(
        val token: String,
        val isReplacementCard: Boolean,
    ) : ReplacementCardEvent(buttonName = "Activate")

    /**
     * Built once per event from the constructor's buttonName, so every ActivateCardCtaClick
     * reports "Activate".
     */
    override val properties: Map<String, Any> = mapOf(
        "cardType" to "Replacement Card",
        "buttonName" to buttonName,
    )

    companion object
}
