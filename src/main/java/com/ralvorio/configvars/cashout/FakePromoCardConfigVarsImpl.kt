package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig
import com.ralvorio.configvars.cashout.models.PromoWeights

class FakePromoCardConfigVarsImpl : PromoCardConfigVars {

    /**
     * No cards. Ranking is enabled with default weights while isEnabled stays false.
     */
    override val promoCards: Map<CardPromoType, PromoCardTypeResource> = mapOf()
    override val rankingConfig: PromoCardRankingConfig = PromoCardRankingConfig(
        enabled = true,
        promoPriority = PromoWeights.defaultWeights
    )
    override val isEnabled: Boolean = false
}
