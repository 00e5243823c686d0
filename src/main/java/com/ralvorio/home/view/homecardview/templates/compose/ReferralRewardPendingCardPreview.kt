/*
 * Previews ReferralRewardPendingCard with a sample title and subtitle. The click callback is
 * empty, so tapping the card does nothing.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun ReferralRewardPendingCardPreview() {
    ReferralRewardPendingCard(
        title = "Your $20 referral bonus is almost here!",
        subtitle = "Tap to learn how to get it",
        onCardClick = {}
    )
}
