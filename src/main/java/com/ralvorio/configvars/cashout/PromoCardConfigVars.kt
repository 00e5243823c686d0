package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig

interface PromoCardConfigVars {
    /**
     * String keys map to string lists from dynamic content; the map is empty when nothing is
     * configured.
     */
    val promoCardDomicileAndCardHideMap: Map<String, List<String>>
    val promoCardRankingConfiguration: PromoCardRankingConfig
    val homeScreenPromoCarouselEnabled: Boolean

    /** Hides the promo cards until the config lets them show again. */
    fun isPromoCardHidden(): Boolean

    fun isPromoCardsDisabled(): Boolean

    fun isFeatureEnabled(): Boolean = homeScreenPromoCarouselEnabled
}
