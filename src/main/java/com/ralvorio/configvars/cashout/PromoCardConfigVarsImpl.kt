/*
 * Reads promo card settings from dynamic content: a hide map keyed by string, a ranking
 * configuration and a hide flag. The home screen carousel flag comes from its own A/B testing
 * source. Public members delegate to these Configurables.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig
import com.ralvorio.configvars.cashout.models.PromoWeights
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class PromoCardConfigVarsImpl : PromoCardConfigVars {
    private val source = ConfigurationSourceType.DynamicContent

    /**
     * The anonymous TypeToken subclass keeps the full Map<String, List<String>> type at runtime,
     * which Gson needs to handle a generic map despite type erasure.
     */
    private val promoCardDomicileAndCardHideMapConfig = Configurable<Map<String, List<String>>>(
        mapOf(),
        "domicile_and_promo_card_hide_map",
        source,
        object : TypeToken<Map<String, List<String>>>() {}.type
    )

    /**
     * Takes a lambda instead of a ready value, so the PromoCardRankingConfig with default weights
     * is built only when the lambda is invoked; the class token is passed alongside it.
     */
    private val promoCardRankingConfigurationConfig = Configurable(
        { PromoCardRankingConfig(true, PromoWeights.getDefaultWeights()) },
        "promo_ranking_configuration",
        source,
        PromoCardRankingConfig::class.java
    )

    private val homeScreenPromoCarouselEnabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "cxp-homescreen-promo-carousel",
            true
        )
    )

    private val promoCardsHidden by Configurable(
        false,
        "hide_promo_cards",
        source
    )

    // public

    override val promoCardDomicileAndCardHideMap: Map<String, List<String>> by promoCardDomicileAndCardHideMapConfig

    override val promoCardRankingConfiguration: PromoCardRankingConfig by promoCardRankingConfigurationConfig

    override val homeScreenPromoCarouselEnabled: Boolean by homeScreenPromoCarouselEnabledConfig

    /**
     * isPromoCardHidden and isPromoCardsDisabled both return promoCardsHidden, so they always give
     * the same answer.
     */
    override fun isPromoCardHidden(): Boolean = promoCardsHidden

    override fun isPromoCardsDisabled(): Boolean = promoCardsHidden
}
