/*
 * Binds a referral reward pending card model into a ComposeView. The view holder shows the light
 * style's title and description in a ReferralRewardPendingCard with the same top and side padding
 * as the footer card. The click handler checks the model's type to choose between two events
 * before sending one to the listener.
 */
package com.ralvorio.home.view.levelup.cards.referral

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.defaultSpacing
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.view.homecardview.templates.compose.ReferralRewardPendingCard
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class ReferralRewardPendingCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(model: LevelUpCardModel) {
        // Only the Content variant renders. Any other model returns early and leaves the view's
        // previous content in place.
        val content =
            model as? ReferralRewardPendingCardModel.Content ?: return
        // Here lightStyle is already declared as HomeCardStyleC, so no cast is needed.
        val actionStyle: HomeCardStyleC = content.model.lightStyle

        val modifier =
            Modifier
                .padding(top = defaultSpacing)
                .padding(horizontal = defaultSpacing)

        composeView.apply {
            setContent {
                DS.DesignSystemTheme {
                    Box(
                        modifier = modifier,
                    ) {
                        ReferralRewardPendingCard(
                            title = actionStyle.title.text,
                            subtitle = actionStyle.description.text,
                            onCardClick = { onClickReferralRewardCard(content) },
                        )
                    }
                }
            }
        }
    }

    // The referrer's card (the one with the referrer arrow) opens the referrer's modal; the
    // referred user's cards go through the plain click.
    private fun onClickReferralRewardCard(content: ReferralRewardPendingCardModel.Content) {
        listener.onEvent(
            if (content.type == R.drawable.img_arrow_referrer) {
                ReferralRewardPendingCardEvent.OnClickReferrerCard
            } else {
                ReferralRewardPendingCardEvent.OnClick
            },
        )
    }
}
