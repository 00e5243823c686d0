package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun ReferralFooterCardPreview() {
    // title contains a newline, so it renders on two lines.
    ReferralFooterCard(
        title = "Help a friend,\nget $50",
        titleHighlightText = "get $50",
        ctaText = "Get $50",
        onClick = {}
    )
}
