package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun ReferralFooterCardPreview() {
    // firstTag contains a newline, so the first tag renders on two lines.
    ReferralFooterCard(
        firstTag = "Help a friend,\nget $50",
        secondTag = "get $50",
        inviteContent = "Get $50",
        onInviteClicked = {}
    )
}
