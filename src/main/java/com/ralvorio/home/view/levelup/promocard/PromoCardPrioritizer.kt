package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.home.data.levelup.promocard.PromoCardModel

interface PromoCardPrioritizer {
    /**
     * Picks the top card from the given content cards; may return null.
     */
    fun pickTopCard(cards: ArrayList<PromoCardModel.Content>): PromoCardModel.Content?
}
