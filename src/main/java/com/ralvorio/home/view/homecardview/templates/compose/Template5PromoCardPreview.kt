/*
 * Previews Template5PromoCard with sample title, subtitle and CTA text and a local drawable image.
 * The close and CTA actions do nothing.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.runtime.Composable
import com.ralvorio.home.data.base.models.PromoImage

@Composable
@RalvorioPreview
fun Template5PromoCardPreview() {
    // PromoImage is given null and a drawable id, the same form the Template6 and Template7
    // previews use.
    Template5PromoCard(
        titleTextToUSe = "Unlock your earning potential",
        subtitleTextToUse = "Activate GPS to start to make the most out of earnings",
        ctaTextToUse = "Learn more",
        imageToUse = PromoImage(null, R.drawable.gps_promo_card),
        closeActionToUse = {},
        ctaActionToUse = {}
    )
}
