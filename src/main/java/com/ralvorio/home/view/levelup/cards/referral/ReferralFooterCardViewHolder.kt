/*
 * Binds a referral footer card model into a ComposeView. The view holder reads the title,
 * description and button text from the model's light style and renders them in a
 * ReferralFooterCard inside the design system theme. A tap sends ReferralFooterCardEvent.OnClick
 * to the listener that was passed to the constructor. Each bind calls setContent again, which
 * replaces the composition shown before.
 */
package com.ralvorio.home.view.levelup.cards.referral

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.defaultSpacing
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralFooterCardModel
import com.ralvorio.home.view.homecardview.templates.compose.ReferralFooterCard
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class ReferralFooterCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(model: LevelUpCardModel) {
        // Any model other than ReferralFooterCardModel.Content returns here without calling
        // setContent, so the view keeps whatever it showed before. The unwrapped inner model
        // shadows the parameter from this point on.
        val model = (model as? ReferralFooterCardModel.Content)?.model ?: return

        // Top padding is applied first, then horizontal padding, so the card gets defaultSpacing
        // above it and on both sides but none below.
        val modifier =
            Modifier
                .padding(top = defaultSpacing)
                .padding(horizontal = defaultSpacing)
        // The light style must be a HomeCardStyleC. The cast throws a ClassCastException for any
        // other type.
        val style = model.lightStyle as HomeCardStyleC
        composeView.apply {
            setContent {
                DS.DesignSystemTheme {
                    Box(
                        modifier = modifier,
                    ) {
                        // The description text is passed as the highlighted part of the title
                        // rather than as a separate line.
                        ReferralFooterCard(
                            title = style.title.text,
                            titleHighlightText = style.description.text,
                            ctaText = style.button.text,
                            onClick = { listener.onEvent(ReferralFooterCardEvent.OnClick) },
                        )
                    }
                }
            }
        }
    }
}
