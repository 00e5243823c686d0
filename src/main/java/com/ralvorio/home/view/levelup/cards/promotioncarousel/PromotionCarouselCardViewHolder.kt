/*
 * Binds a promotion carousel card model into a Compose view. The model's state sets the placement,
 * which only Content has, and the loading flag. Each UI event from the carousel is wrapped in a
 * PromotionCarouselCardEvent and passed to the listener.
 */
package com.ralvorio.home.view.levelup.cards.promotioncarousel

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.promotioncarousel.PromotionCarouselCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContent

internal class PromotionCarouselCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other model type throws IllegalStateException through error, so only
        // PromotionCarouselCardModel may be routed to this holder.
        val castedModel = model as? PromotionCarouselCardModel ?: error("incorrect card model")

        // Empty, Loading and Hidden all give a null placement. Only the isLoading flag sets
        // Loading apart, so Empty and Hidden pass the same inputs to the content.
        val placement = when (castedModel) {
            is PromotionCarouselCardModel.Content -> castedModel.placement
            is PromotionCarouselCardModel.Empty,
            is PromotionCarouselCardModel.Loading,
            is PromotionCarouselCardModel.Hidden -> null
        }
        // setContent replaces the composition on each bind, so a reused holder shows only the
        // latest model.
        composeView.setContent {
            DS.DesignSystemTheme {
                PromotionCarouselContent(
                    placement = placement,
                    onPromotionUIEvent = {
                        listener.onEvent(PromotionCarouselCardEvent(it))
                    },
                    isLoading = castedModel is PromotionCarouselCardModel.Loading,
                )
            }
        }
    }
}
