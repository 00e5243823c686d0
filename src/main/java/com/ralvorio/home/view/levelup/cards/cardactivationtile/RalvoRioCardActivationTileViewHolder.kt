package com.ralvorio.home.view.levelup.cards.cardactivationtile

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class RalvoRioCardActivationTileViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Binding any other model type throws IllegalStateException, so this holder must only
        // receive RalvoRioCardActivationTileModel items.
        val cardModel = model as? RalvoRioCardActivationTileModel
            ?: error("incorrect card model")
        composeView.setContent {
            DesignSystemTheme {
                // Keyed on this, so the same lambda is reused across recompositions and rebuilt
                // only when the key changes.
                val handleEvent: (LevelUpCardEvent) -> Unit = remember(this) {
                    {
                        listener.onEvent(it)
                    }
                }
                renderActivationTile(cardModel, handleEvent, null)
            }
        }
    }
}
