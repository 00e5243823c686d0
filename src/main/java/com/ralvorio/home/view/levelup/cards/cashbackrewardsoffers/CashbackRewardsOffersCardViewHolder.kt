/*
 * Binds a cashback offers card model into a ComposeView held by a list row. A Hidden model clears
 * the content. Any other cashback model is drawn by the card composable inside the default theme,
 * and the card's events go to the listener.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose.CashbackRewardsOffersCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class CashbackRewardsOffersCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other model type fails the bind with an IllegalStateException.
        val cardModel = model as? CashbackRewardsOffersCardModel
            ?: throw IllegalStateException("incorrect card model")
        // Clears any content the view already had, then returns.
        if (cardModel == CashbackRewardsOffersCardModel.Hidden) {
            composeView.setContent {}
            return
        }
        composeView.setContent {
            RalvorioDefaultTheme(false) {
                // The adapter position is shifted by one, so the first row passes 1.
                CashbackRewardsOffersCard(cardModel, bindingAdapterPosition + 1, {
                    // Each card event goes straight to the shared listener.
                    listener.onEvent(it)
                })
            }
        }
    }
}
