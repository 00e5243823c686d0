/*
 * Fills a ComposeView with a campaign promo card. Its background image, texts, gradient colors,
 * numeric values and close-icon tint all come from a QuorumCampaignPromoCardStyle. Unlike the tile
 * binders, it never uses the label argument.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.cashout.social.impact.compose.QuorumCampaignPromoCard
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.QuorumCampaignPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder

class QuorumCampaignCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        label: String?
    ) {
        // A card style of any other type leaves the view unchanged, because bind returns before
        // setContent.
        val style = cardStyle as? QuorumCampaignPromoCardStyle ?: return

        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                // Several style fields reach parameters with different names: cardTitle becomes
                // campaignName, content becomes footer and ctaText becomes ctaLabel. The click and
                // close events reach the listener with empty maps, so the listener gets nothing to
                // identify the campaign.
                QuorumCampaignPromoCard(
                    bgImageUrl = style.bgImageUrl,
                    campaignName = style.cardTitle,
                    storyTitle = style.storyTitle,
                    footer = style.content,
                    ctaLabel = style.ctaText,
                    startColor = style.topGradientColor,
                    endColor = style.bottomGradientColor,
                    progress = style.bottomGradientStartY,
                    goal = style.topGradientEndY,
                    overrideColor = style.closeIconTintColor,
                    onPromoCardClick = { listener?.onCardsLoaded(mapOf()) },
                    onCloseClick = { listener?.onCardsEmpty(mapOf()) },
                )
            }
        }
    }
}
