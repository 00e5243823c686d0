/*
 * Binds a cash-out upsell card model into a ComposeView. bind checks the model type, then sets
 * composable content that builds an upsell card state. The card's click goes through
 * onCardClicked, which passes CashOutUpsellCardEvent.OnCardClicked to the listener.
 */
package com.ralvorio.home.view.levelup.cards.cashout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cashout.CashOutUpsellCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.ClickableUpsellCard
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardState
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class CashOutUpsellCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // A model of any other type throws IllegalStateException, so callers must route only a
        // CashOutUpsellCardModel to this holder.
        val upsellCardModel = model as? CashOutUpsellCardModel
            ?: error("incorrect card model")

        // setContent replaces the view's previous composition, so rebinding a reused holder shows
        // only the latest model.
        composeView.setContent {
            // The Content check runs inside the composable lambda. For any other
            // CashOutUpsellCardModel subtype the lambda returns early and the view shows no
            // content.
            if (upsellCardModel !is CashOutUpsellCardModel.Content) return@setContent
            RalvorioDefaultTheme(false) {
                // This id goes in as the call-to-action label, while the badge label stays fixed.
                // Resuming picks the activated text, anything else the upsell text.
                val badgeTextResId = if (upsellCardModel.state.isResuming) {
                    R.string.nativeEarn_cashOutUpsellCard_badgeContent_activated
                } else {
                    R.string.nativeEarn_cashOutUpsellCard_badgeContent_upsell
                }

                // Color(0xFFFFF3AF) is ARGB with alpha FF, so the background is fully opaque.
                ClickableUpsellCard(
                    state = UpsellCardState(
                        icon = "daily-earnings-dots",
                        product = R.string.nativeEarn_cashOutUpsellCard_header,
                        title = R.string.nativeEarn_cashOutUpsellCard_badge,
                        description = R.string.nativeEarn_cashOutUpsellCard_dataType,
                        illustration = R.drawable.img_upsell_cashout,
                        ctaLabel = badgeTextResId,
                        backgroundColor = Color(0xFFFFF3AF),
                    ),
                    onClick = { onCardClicked() }
                )
            }
        }
    }

    private fun onCardClicked() {
        // OnCardClicked is a data object, so every click sends the same instance, and its
        // properties carry the cardType entry.
        listener.onEvent(CashOutUpsellCardEvent.OnCardClicked)
    }
}
