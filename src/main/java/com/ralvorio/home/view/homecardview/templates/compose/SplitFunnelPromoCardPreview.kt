/*
 * Previews SplitFunnelPromoCard with sample title, body and CTA text and a drawable image.
 * Background and text colors are given as raw hex numbers, and both the CTA and close callbacks
 * are empty.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun SplitFunnelPromoCardPreview() {
    // All arguments are named, so bodyText can come after onCtaClick in any order.
    SplitFunnelPromoCard(
        cardTitleText = "Get up to $1,000 per pay period",
        ctaText = "Get Started",
        backgroundColor = 0xFF13704D, // Example color
        textColor = 0xFFEDFEEF, // Example color
        imageRes = R.drawable.ic_ralvorio_card_title,
        onCtaClick = {},
        bodyText = "This is your pay, directly on your RalvoRio Card, as you earn it",
        onCloseClick = {}
    )
}
