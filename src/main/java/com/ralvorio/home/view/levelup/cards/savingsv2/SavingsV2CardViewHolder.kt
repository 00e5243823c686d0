package com.ralvorio.home.view.levelup.cards.savingsv2

import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.savingsv2.SavingsV2CardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.savingsv2.compose.SavingsV2Card
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class SavingsV2CardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(model: LevelUpCardModel) {
        // Any model that is not a SavingsV2CardModel throws IllegalStateException, so binding the
        // wrong card type fails at once.
        when (val cardModel = (model as? SavingsV2CardModel) ?: throw IllegalStateException("incorrect card model")) {
            is SavingsV2CardModel.Content ->
                with(cardModel.jars) {
                    // When the jar list is empty, the view's content is cleared so nothing from a
                    // previously bound card stays visible.
                    if (isNotEmpty()) {
                        composeView.setContent {
                            RalvorioDefaultTheme(false) {
                                // Here `this` is the jar list. Card events go through the holder's
                                // dispatchEvent.
                                SavingsV2Card(jars = this, ::dispatchEvent)
                            }
                        }
                    } else {
                        composeView.setContent {}
                    }
                }

            // Loading and Hidden set empty content, so the view drops whatever it last showed.
            SavingsV2CardModel.Loading, SavingsV2CardModel.Hidden -> composeView.setContent {}
        }
    }

    private fun dispatchEvent(event: SavingsV2CardEvent) {
        listener.onEvent(event)
    }
}
