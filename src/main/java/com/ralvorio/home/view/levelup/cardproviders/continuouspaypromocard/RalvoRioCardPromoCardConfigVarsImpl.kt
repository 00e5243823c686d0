/*
 * Supplies the title, description and call-to-action text for a promo card, each read through a
 * Configurable delegate that is given a literal string, a key and one shared ABTesting source. The
 * description is read raw and then mapped before callers see it.
 */
package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RalvoRioCardPromoCardConfigVarsImpl : RalvoRioCardPromoCardConfigVars {

    /**
     * Shared by all three delegates, so every text is read from the same experiment source.
     */
    private val abTestingSourceType =
        ConfigurationSourceType.ABTesting("ecd_ralvorio_card_promo_card_experiment")

    private val promoCardTitleDelegate: Configurable<String> =
        Configurable("Access your pay in real time on the RalvoRio Card",
            "ralvorio_card_promo_card_title",
            abTestingSourceType
        )
    override val promoCardTitle: String by promoCardTitleDelegate

    private val rawPromoCardDescriptionDelegate: Configurable<String> =
        Configurable("Up to $1,500/pay period",
            "ralvorio_card_promo_card_description",
            abTestingSourceType
        )
    /**
     * Kept private so that callers only see the mapped promoCardDescription below.
     */
    private val rawPromoCardDescription: String by rawPromoCardDescriptionDelegate

    // A configured value of a single space means an empty description.
    override val promoCardDescription: String
        get() = rawPromoCardDescription.let { value -> if (value == " ") "" else value }

    private val promoCardCtaTextDelegate: Configurable<String> =
        Configurable("Try it first",
            "ralvorio_card_promo_card_cta_text",
            abTestingSourceType
        )
    override val promoCardCtaText: String by promoCardCtaTextDelegate
}
