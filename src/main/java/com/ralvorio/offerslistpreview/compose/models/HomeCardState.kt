/*
 * Holds a home card's three text strings plus an optional promo action and illustration URL.
 */
package com.ralvorio.offerslistpreview.compose.models

import com.ralvorio.promotions.domain.models.PromoAction

data class HomeCardState(
    val titleText: String,
    val subtitleText: String,
    val ctaButtonText: String,
    val promoAction: PromoAction? = null,
    val illustrationUrl: String? = null
)
