/*
 * Defines the closed set of events an activate card can emit; the four event subtypes inherit one
 * properties map tagging them with the activate_card type.
 */
package com.ralvorio.home.view.levelup.cards.activate

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class ActivateCardEvent : LevelUpCardEvent {

    override val properties: Map<String, String? > = mapOf("cardType" to "activate_card")

    data class Activate(val token: String): ActivateCardEvent()

    object DirectDeposit: ActivateCardEvent()

    object Continue: ActivateCardEvent()

    object ContactSupport : ActivateCardEvent()

    companion object
}
