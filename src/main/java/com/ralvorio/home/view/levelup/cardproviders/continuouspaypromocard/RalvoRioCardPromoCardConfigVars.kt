/*
 * Declares the title, description and CTA text strings a promo card reads.
 */
package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard

interface RalvoRioCardPromoCardConfigVars {
    val promoCardCtaText: String
    val promoCardTitle: String
    val promoCardDescription: String
}
