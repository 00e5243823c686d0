/*
 * Declares how alert cards are filtered out of a card list and how an alert type is marked
 * dismissed.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType

interface AlertCardFilter {
    fun filterCards(cards: List<LevelUpCardModel>): List<LevelUpCardModel>
    fun dismissCard(alertCardType: AlertCardType)
}
