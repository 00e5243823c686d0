package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.cashout.social.impact.compose.QuorumCampaignPromoCard
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.QuorumCampaignPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.levelup.cards.events.PromoCardEvent

class QuorumCampaignCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        label: String?
    ) {
        val style = cardStyle as? QuorumCampaignPromoCardStyle ?: return

        composeView.setContent {
            RalvorioDefaultTheme(isDarkTheme = false) {
                QuorumCampaignPromoCard(
                    bgImageUrl = style.bgImageUrl,
                    cardTitle = style.cardTitle,
                    storyTitle = style.storyTitle,
                    content = style.content,
                    ctaText = style.ctaText,
                    topGradientColor = style.topGradientColor,
                    bottomGradientColor = style.bottomGradientColor,
                    bottomGradientStartY = style.bottomGradientStartY,
                    topGradientEndY = style.topGradientEndY,
                    closeIconTintColor = style.closeIconTintColor,
                    onViewStoriesClick = {
                        listener?.onPromoCardEvent(
                            PromoCardEvent.GfPromoClick(
                                campaignType = style.campaignType,
                                promoType = style.promoType,
                                source = style.source,
                                url = style.url
                            )
                        )
                    },
                    onCloseClick = {
                        listener?.onPromoCardEvent(
                            PromoCardEvent.OnGfPromoCloseClick(
                                campaignType = style.campaignType,
                            )
                        )
                    },
                )
            }
        }
    }
}
