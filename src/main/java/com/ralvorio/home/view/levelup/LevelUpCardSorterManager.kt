/*
 * Delegates sorting and both kinds of dismissal to one of two sorters, chosen on every call by the
 * multi-product config flag.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.di.HomeScope

@HomeScope
class LevelUpCardSorterManager(
    private val configVars: MultiProductConfigVars,
    private val legacySorter: LevelUpCardSorter,
    private val multiProductSorter: LevelUpCardSorter
) : LevelUpCardSorter {

    override fun dismissAlertCard(alertCardType: AlertCardType) {
        getSorter().dismissAlertCard(alertCardType)
    }

    override fun dismissPromoCard(cardType: CardType) {
        getSorter().dismissPromoCard(cardType)
    }

    override fun sortCards(list: List<LevelUpCardModel>): List<LevelUpCardModel> =
        getSorter().sortCards(list)

    /**
     * The flag is read on every call, so if it flips between a dismissal and the next sort, the
     * two calls go to different sorters.
     */
    private fun getSorter(): LevelUpCardSorter =
        if (configVars.isEnabled()) multiProductSorter
        else legacySorter

}
