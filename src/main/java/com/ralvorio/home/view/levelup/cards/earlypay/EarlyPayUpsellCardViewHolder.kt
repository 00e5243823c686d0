/*
 * Renders the early pay upsell card into a ComposeView. Only the Content state draws a clickable
 * upsell card; any other state leaves the view empty. A click sends the single OnCardClicked event
 * to the listener.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayUpsellCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.ClickableUpsellCard
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardState
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EarlyPayUpsellCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // A model of the wrong card type throws at once rather than rendering nothing.
        val model = model as? EarlyPayUpsellCardModel ?: throw IllegalStateException("incorrect card model")
        composeView.setContent {
            // Non-Content states emit no composables, so the view takes no space.
            if (model is EarlyPayUpsellCardModel.Content) {
                RalvorioDefaultTheme(false) {
                    // Only the call-to-action text depends on the model, through state.isResuming.
                    // Every other field is fixed.
                    ClickableUpsellCard(UpsellCardState(
                        icon = "direct-deposit-side",
                        product = 2131953664,
                        title = 2131952302,
                        description = 2131952301,
                        illustration = R.drawable.upsell_card_background,
                        ctaLabel = if (model.state.isResuming)
                            R.string.upsell_card_badge_enabled
                        else
                            R.string.upsell_card_badge_disabled,
                        backgroundColor = Color(0xFFD5C2FE),
                    ), onClick = remember(this@EarlyPayUpsellCardViewHolder) {
                        {
                            // OnCardClicked is a singleton, so every click sends the same
                            // instance.
                            listener.onEvent(
                                EarlyPayUpsellCardEvent.OnCardClicked
                            )
                        }


                    })
                }
            }
        }
    }
}
