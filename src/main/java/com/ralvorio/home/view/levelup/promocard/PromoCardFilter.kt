/*
 * Declares narrowing a mixed card list to promo cards and recording when a card type was shown.
 */
package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.promocard.PromoCardModel

interface PromoCardFilter {
    fun filterCards(
        cards: List<*>,
    ): List<PromoCardModel>

    fun recordCardShown(
        cardType: CardType,
    )
}
