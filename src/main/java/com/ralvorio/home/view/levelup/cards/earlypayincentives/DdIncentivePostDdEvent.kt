/*
 * Defines the three events a post-deposit early pay incentives card sends to its listener, all
 * sharing one cardType property.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class DdIncentivePostDdEvent : LevelUpCardEvent {
    override val properties: Map<String, String> = mapOf("cardType" to "Early Pay Incentives Alert Card")

    object OnCardClicked : DdIncentivePostDdEvent()
    object OnCardClickedNotEnrolledInSavings : DdIncentivePostDdEvent()
    object OnCardDismissed : DdIncentivePostDdEvent()

    companion object
}
