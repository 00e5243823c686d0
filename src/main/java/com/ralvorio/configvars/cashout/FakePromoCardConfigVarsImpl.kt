/*
 * Fixed promo-card settings with no config lookup: an empty hide map, weighted ranking using
 * PromoWeights' default weights, the carousel off, and both hidden and disabled checks returning
 * false.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig
import com.ralvorio.configvars.cashout.models.PromoWeights

class FakePromoCardConfigVarsImpl : PromoCardConfigVars {

    override val promoCardDomicileAndCardHideMap: Map<String, List<String>> = mapOf()
    override val promoCardRankingConfiguration: PromoCardRankingConfig = PromoCardRankingConfig(
        weightedRanking = true,
        promoWeights = PromoWeights.getDefaultWeights()
    )
    override val homeScreenPromoCarouselEnabled: Boolean = false

    override fun isPromoCardHidden(): Boolean = false
    override fun isPromoCardsDisabled(): Boolean = false
}
