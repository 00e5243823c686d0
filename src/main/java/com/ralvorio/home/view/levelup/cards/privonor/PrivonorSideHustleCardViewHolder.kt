/*
 * Renders the Privonor side hustle card inside the holder's ComposeView. Bind casts the model and
 * then either clears the composition or sets new content. That content wraps SideHustleCard in the
 * default theme and then the design-system theme. Events from the composable are cast to the
 * Privonor event type before they reach the listener.
 */
package com.ralvorio.home.view.levelup.cards.privonor

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.privonor.PrivonorSideHustleCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.privonor.compose.SideHustleCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class PrivonorSideHustleCardViewHolder(
    val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any model that is not a Privonor side hustle model throws here, so the adapter must pair
        // this holder only with that model.
        val m = model as? PrivonorSideHustleCardModel ?: throw IllegalStateException("incorrect card model")
        // Loading and Hidden set empty content, so the ComposeView drops any composition from
        // an earlier bind.
        when (m) {
            PrivonorSideHustleCardModel.Loading,
            PrivonorSideHustleCardModel.Hidden -> {
                // nothing to bind
                composeView.setContent {}
            }

            is PrivonorSideHustleCardModel.PrivonorSideHustleCardContent -> {
                composeView.setContent {
                    // The design-system theme is nested inside the default theme, so the card is
                    // drawn under both.
                    RalvorioDefaultTheme(false) {
                        DS.DesignSystemTheme {
                            // onEvent must receive only PrivonorSideHustleCardEvent values,
                            // because any other event type would throw at the cast.
                            SideHustleCard(
                                card = m.privonorCardState,
                                onEvent = { listener.onEvent(it as PrivonorSideHustleCardEvent) }
                            )
                        }
                    }
                }
            }
        }
    }
}
