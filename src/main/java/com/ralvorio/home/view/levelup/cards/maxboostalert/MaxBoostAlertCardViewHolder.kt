/*
 * Shows a Max Boost Alert card inside a ComposeView held by a list view holder. bind rejects any
 * model that is not a MaxBoostAlertCardModel. It then sets Compose content in a light theme with
 * card padding. For Content it shows the model's message with two click callbacks, and for Loading
 * it shows a shimmer placeholder.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.cardHorizontalPadding
import com.ralvorio.core.design.compose.ui.theme.cardVerticalPadding
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.maxboost.MaxBoostAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.cards.maxboostalert.compose.MaxBoostAlertCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class MaxBoostAlertCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Throwing here means the adapter must pair this holder only with MaxBoostAlertCardModel
        // instances. Any other model crashes the bind.
        if (model !is MaxBoostAlertCardModel) {
            throw IllegalStateException("incorrect card model")
        }
        // Each bind call replaces the view's previous composition, so a recycled holder shows only
        // the latest model.
        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.padding(horizontal = cardHorizontalPadding, vertical = cardVerticalPadding)
                ) {
                    // After the check above, model is smart-cast. Any subtype other than Content
                    // or Loading leaves the padded box empty.
                    when (model) {
                        is MaxBoostAlertCardModel.Content -> {
                            val requesterFirstName = model.content.message
                            // 0 = primary button, 1 = secondary button
                            val primaryButtonCallback = remember(this@MaxBoostAlertCardViewHolder) {
                                MaxBoostAlertClickAction(
                                    this@MaxBoostAlertCardViewHolder,
                                    0
                                )
                            }
                            val secondaryButtonCallback = remember(this@MaxBoostAlertCardViewHolder) {
                                MaxBoostAlertClickAction(
                                    this@MaxBoostAlertCardViewHolder,
                                    1
                                )
                            }
                            // The message is passed positionally as the first argument, ahead of
                            // the two named callbacks.
                            MaxBoostAlertCardView(
                                requesterFirstName,
                                onDismissClick = primaryButtonCallback,
                                onMaxBoostClick = secondaryButtonCallback
                            )
                        }

                        is MaxBoostAlertCardModel.Loading -> {
                            // The shimmer gets a layout resource id and fills the card slot until
                            // a Content model is bound.
                            ShimmerCardView(layoutRes = 2131559060)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
