/*
 * Holds the recent-transactions card events: the base properties name the card, and SeeAllClicked
 * adds its button name.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class RecentTransactionsCardEvent : LevelUpCardEvent {
    object SeeAllClicked : RecentTransactionsCardEvent() {
        /**
         * This is computed on each read. With +, SeeAllClicked yields both buttonName and
         * cardType.
         */
        override val properties
            get() = mapOf("buttonName" to "See more") + super.properties
    }

    override val properties = mapOf(
        "cardType" to "Recent Transactions"
    )

    companion object
}
