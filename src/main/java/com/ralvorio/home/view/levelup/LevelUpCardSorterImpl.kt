/*
 * Builds the home card list: the promo and alert filters decide which of their cards stay, all
 * other cards pass through, and the order provider ranks the result.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter

class LevelUpCardSorterImpl(
    private val cardOrderProvider: LevelUpCardOrderProvider,
    private val promoCardFilter: PromoCardFilter,
    private val alertCardFilter: AlertCardFilter
) : LevelUpCardSorter {

    override fun dismissAlertCard(alertCardType: AlertCardType) {
        alertCardFilter.dismissCard(alertCardType)
    }

    override fun dismissPromoCard(cardType: CardType) {
        promoCardFilter.recordCardShown(cardType)
    }

    override fun sortCards(list: List<LevelUpCardModel>): List<LevelUpCardModel> {
        // Promo and alert cards are left out here so they can only return through their filters'
        // output.
        val prioritizedCards = list.filter { it !is PromoCardModel && it !is AlertCardModel }

        val promoCards = promoCardFilter.filterCards(list)
        val alertCards = alertCardFilter.filterCards(list)

        // Cards with equal ranks keep this alert, promo, other order.
        return (alertCards + promoCards + prioritizedCards)
            .sortedBy(cardOrderProvider::getOrder)
    }

}
