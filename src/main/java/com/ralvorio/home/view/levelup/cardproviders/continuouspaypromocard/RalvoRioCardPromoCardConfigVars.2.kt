package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard

/**
 * Promo card text. promoCardDescription can be empty when configured as a single space.
 */
interface RalvoRioCardPromoCardConfigVars {

     val promoCardTitle: String
     val promoCardDescription: String
     val promoCardCtaText: String
}
