/*
 * Binds a level-up card model to a Compose view. bind checks the model type and draws the card
 * inside the design system theme only when the model is Content. The card's button and dismiss
 * callbacks become events sent to the listener.
 */
package com.ralvorio.home.view.levelup.cards.speedselection

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.speedselection.compose.EarlyPaySpeedSelectionCard
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EarlyPaySpeedSelectionCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other model type throws IllegalStateException, so this view holder must only receive
        // speed selection models.
        val cardModel = model as? EarlyPaySpeedSelectionCardModel
            ?: throw IllegalStateException("incorrect card model")

        // For a speed selection model that is not Content, bind returns without calling
        // setContent, so the view keeps whatever it last showed.
        val content = cardModel as? EarlyPaySpeedSelectionCardModel.Content
            ?: return

        composeView.setContent {
            DS.DesignSystemTheme {
                // The same size pads start, top and end; the bottom gets no padding.
                val padding = Global.Size.size16

                // The button lambda captures content, so each event carries the text of the card
                // shown at this bind.
                EarlyPaySpeedSelectionCard(
                    modifier = Modifier.padding(
                        start = padding,
                        top = padding,
                        end = padding
                    ),
                    content = content,
                    onButtonPressed = {
                        listener.onEvent(
                            EarlyPaySpeedSelectionCardEvent.OnButtonPressed(content.buttonText)
                        )
                    },
                    onDismissClick = ::handleOnDismissClick
                )
            }
        }
    }

    /**
     * Passed as a function reference for the dismiss callback; it always sends the single
     * OnDismissClicked object, with no per-card data.
     */
    private fun handleOnDismissClick() {
        listener.onEvent(EarlyPaySpeedSelectionCardEvent.OnDismissClicked)
    }
}
