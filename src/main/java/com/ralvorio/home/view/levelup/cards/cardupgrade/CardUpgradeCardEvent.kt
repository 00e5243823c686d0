/*
 * Defines the fixed set of events a card-upgrade alert card can send to its listener; each is a
 * stateless singleton with an empty properties map.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade

import com.ralvorio.home.view.levelup.LevelUpCardEvent

public sealed class CardUpgradeCardEvent : LevelUpCardEvent {

    public final override val properties: Map<Any, Any> = emptyMap()

    public object IneligibleDueToLowDepositAmount : CardUpgradeCardEvent()
    public object NavigateToDepositSetupForRalvoRioCard : CardUpgradeCardEvent()

    public object Dismiss : CardUpgradeCardEvent()

    public object Support : CardUpgradeCardEvent()

    public companion object {
    }
}
