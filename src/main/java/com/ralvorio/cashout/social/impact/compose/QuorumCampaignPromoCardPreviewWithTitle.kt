/*
 * Previews the card with a campaign name, showing the label, a top fade ending at 30% of the image
 * height, and a white close icon since no overrideColor is set.
 */
package com.ralvorio.cashout.social.impact.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun QuorumCampaignPromoCardPreviewWithTitle() {
    QuorumCampaignPromoCard(
        bgImageUrl = "https://assets.example/content/mobile/wewin_deposit_jar-dark.png",
        campaignName = "Hear from our community",
        storyTitle = "Acme helps me take my mind off everyday stress.",
        footer = "“I use Acme to buy video games. Video games are a much-needed ...",
        ctaLabel = null,
        startColor = 0xE6FFFF00,
        endColor = 0xE6FFFF00,
        progress = .5f,
        goal = .3f,
        onCloseClick = {},
        onPromoCardClick = {})
}
