/*
 * Previews the card without a campaign name, so neither the top overlay nor the label appears. The
 * blue overrideColor sets the close icon tint, and the bottom fade starts at half the image
 * height.
 */
package com.ralvorio.cashout.social.impact.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun QuorumCampaignPromoCardPreview() {
    QuorumCampaignPromoCard(
        bgImageUrl = "https://assets.example/content/mobile/wewin_deposit_jar-dark.png",
        campaignName = null,
        storyTitle = "Acme helps me take my mind off everyday stress.",
        footer = "“I use Acme to buy video games. Video games are a much-needed ...",
        ctaLabel = null,
        startColor = 0xE6FFFF00,
        endColor = 0xE6FF0000,
        progress = .5f,
        goal = .3f,
        overrideColor = 0xFF0000FF,
        onCloseClick = {},
        onPromoCardClick = {}
    )
}
