package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard

/**
 * Read-only texts for the RalvoRio Card promo card.
 */
interface RalvoRioCardPromoCardConfigVars {
    val promoCardDescription: String
    val promoCardTitleText: String
    val promoCardCtaLabel: String
}
