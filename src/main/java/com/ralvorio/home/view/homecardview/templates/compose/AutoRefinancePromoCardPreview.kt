/*
 * Renders AutoRefinancePromoCard from home-module image and string resources for the shared
 * preview annotation. Both the CTA and close callbacks are empty lambdas, so taps do nothing.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun AutoRefinancePromoCardPreview() {
    AutoRefinancePromoCard(
        imageRes = R.drawable.promotion_image,
        titleRes = R.string.auto_refinance_promo_card_text,
        ctaRes = R.string.auto_refinance_promo_card_cta_text,
        ctaClicked = {
        },
        closeButtonClicked = {
        }
    )
}
