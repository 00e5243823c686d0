/*
 * Holds what a header card shows: a title and CTA label, a pale yellow background and the default
 * gradient unless overridden, and an optional image and promo action.
 */
package com.ralvorio.offerslistpreview.compose.models

import androidx.compose.ui.graphics.Color
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.promotions.domain.models.PromoAction

data class HeaderCardState(
    val title: String,
    val ctaLabel: String,
    val backgroundColor: Color = OffersPreviewListTokens.paleYellow,
    val gradientConfig: GradientConfig = GradientConfig(),
    val imageUrl: String? = null,
    val promoAction: PromoAction? = null
)
