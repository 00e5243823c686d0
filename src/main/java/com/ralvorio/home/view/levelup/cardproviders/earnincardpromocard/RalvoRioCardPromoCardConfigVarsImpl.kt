/*
 * Reads the promo card's title, description and call-to-action texts through Configurable
 * delegates, each given a text, a key and the one shared A/B testing source, and exposes them
 * through the read-only interface. The title and label pass through unchanged, and only the
 * description is rewritten before it is returned.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class RalvoRioCardPromoCardConfigVarsImpl : RalvoRioCardPromoCardConfigVars {
    /**
     * All three delegates share this source, so every text comes from the same experiment.
     */
    private val testing =
        ConfigurationSourceType.ABTesting(
            "ecd_ralvorio_card_promo_card_experiment"
        )

    private val promoCardTitle by Configurable(
        "Access your pay in real time on the RalvoRio Card",
        "ralvorio_card_promo_card_title",
        testing,
    )

    private val rawPromoCardDescription by Configurable(
        "Up to $1,500/pay period",
        "ralvorio_card_promo_card_description",
        testing,
    )

    private val promoCardCtaText by Configurable(
        "Try it first",
        "ralvorio_card_promo_card_cta_text",
        testing,
    )

    // A single space from the configuration stands for an empty description.
    override val promoCardDescription: String
        get() = if (rawPromoCardDescription == " ") "" else rawPromoCardDescription

    override val promoCardTitleText: String
        get() = promoCardTitle

    override val promoCardCtaLabel: String
        get() = promoCardCtaText
}
