/*
 * Renders one paycheck tile card into a ComposeView from a level-up card model. A Hidden model
 * draws nothing. Any other state draws a padded white rounded box. Inside it, Loading shows a
 * shimmer placeholder and Content shows the tile, while Error and any other state leave the box
 * empty. Tile interactions are turned into EarlyPayPaycheckTileEvent values and passed to the
 * listener given to the constructor.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileInteractionEvent
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayPaycheckTile
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EarlyPayPaycheckTileViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    companion object {
        /**
         * Used as the bottom padding, so the box has no bottom gap, for example 0.dp.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(model: LevelUpCardModel) {
        // A model of any other card type fails fast with IllegalStateException instead of a
        // ClassCastException later.
        val model =
            model as? EarlyPayPaycheckTileCardModel ?: throw IllegalStateException("incorrect card model")
        // Each bind replaces the whole composition, so the view shows only the most recently bound
        // model.
        composeView.setContent {
            // Hidden skips even the theme and the box, so the card takes no space.
            if (model !is EarlyPayPaycheckTileCardModel.Hidden) {
                DS.DesignSystemTheme {
                    DS.tokens
                    val padding = Global.spacing.space16
                    // The box is inset by space16 on start, top and end but not the bottom.
                    // RoundedCornerShape(4) takes an Int, so the corners are 4 percent of the
                    // shape's size, not 4 dp.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = padding,
                                top = padding,
                                end = padding,
                                bottom = DEFAULT_VALUE.dp
                            )
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(4)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        when (model) {
                            is EarlyPayPaycheckTileCardModel.Loading -> {
                                // The placeholder is given the card's own layout resource and the
                                // same white background as the box.
                                ShimmerCardView(
                                    backgroundColor = Color.White,
                                    layoutRes = R.layout.early_pay_paycheck_tile_card
                                )
                            }

                            is EarlyPayPaycheckTileCardModel.Content -> {
                                // Only the Content state carries the state object the tile needs,
                                // so the tile is built only here.
                                EarlyPayPaycheckTile(
                                    state = model.state,
                                    onEarlyPayPaycheckTileInteraction = remember(this@EarlyPayPaycheckTileViewHolder, model) {
                                        // Each tile interaction maps one-to-one to a card event.
                                        // If a CTA button is absent from the state, its behaviour
                                        // and context are sent as null rather than dropping the
                                        // click.
                                        fun(it: EarlyPayPaycheckTileInteractionEvent) {
                                            // The CTA events carry the behaviour and context of the
                                            // button the state shows.
                                            when (it) {
                                                is EarlyPayPaycheckTileInteractionEvent.BottomCtaButtonClick -> listener.onEvent(
                                                    EarlyPayPaycheckTileEvent.BottomCtaButtonClick(
                                                        model.state.bottomCtaButton?.buttonBehavior,
                                                        model.state.bottomCtaButton?.buttonContext
                                                    )
                                                )

                                                is EarlyPayPaycheckTileInteractionEvent.CardClick -> listener.onEvent(
                                                    EarlyPayPaycheckTileEvent.OnCardClicked
                                                )

                                                is EarlyPayPaycheckTileInteractionEvent.TopCtaButtonClick -> listener.onEvent(
                                                    EarlyPayPaycheckTileEvent.TopCtaButtonClick(
                                                        model.state.topCtaButton?.buttonBehavior,
                                                        model.state.topCtaButton?.buttonContext
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                            }

                            is EarlyPayPaycheckTileCardModel.Error -> {}
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
