package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class RalvoRioCardPromoCardConfigVarsImpl : RalvoRioCardPromoCardConfigVars {
    /**
     * All three texts read from this one A/B testing source, so they change together under the
     * same experiment.
     */
    private val testing =
        ConfigurationSourceType.ABTesting(
            "ecd_ralvorio_card_promo_card_experiment"
        )

    /**
     * Each key pairs with the default text written beside it.
     */
    private val promoCardTitle by Configurable(
        defaultValue = "Access your pay in real time on the RalvoRio Card",
        configurationKey = "ralvorio_card_promo_card_title",
        sourceType = testing,
    )

    private val rawPromoCardDescription by Configurable(
        defaultValue = "Up to $1,500/pay period",
        configurationKey = "ralvorio_card_promo_card_description",
        sourceType = testing,
    )

    private val promoCardCtaText by Configurable(
        defaultValue = "Try it first",
        configurationKey = "ralvorio_card_promo_card_cta_text",
        sourceType = testing,
    )

    // A single space from the configuration stands for an empty description.
    override val promoCardDescription: String
        get() = if (rawPromoCardDescription == " ") "" else rawPromoCardDescription

    override val promoCardTitleText: String
        get() = promoCardTitle

    override val promoCardCtaLabel: String
        get() = promoCardCtaText
}
