/*
 * Declares a sorter that orders home cards and forwards dismissals of alert cards, by alert type,
 * and of promo cards, by card type.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType

interface LevelUpCardSorter {
    fun sortCards(list: List<LevelUpCardModel>): List<LevelUpCardModel>

    fun dismissAlertCard(alertCardType: AlertCardType)
    fun dismissPromoCard(cardType: CardType)
}
