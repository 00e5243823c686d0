/*
 * Renders the Deposit Account hero card by hosting Compose content inside a list view holder. Each
 * bind replaces the ComposeView's content with a themed DepositAccountHeroCardView. It passes two
 * DepositAccountHeroCardClickListener instances built from this holder, index 0 for view activity
 * and 1 for transfer out.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.bankedewa.compose.DepositAccountHeroCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class DepositAccountHeroCardViewHolder(
    val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(cardModel: LevelUpCardModel) {
        // Only the Content subtype is accepted; any other model type throws IllegalStateException.
        val model = cardModel as? DepositAccountHeroCardModel.Content
            ?: throw IllegalStateException("incorrect card model")

        // setContent runs on every bind, so a recycled holder drops the previous card's
        // composition and recomposes with the new model.
        composeView.setContent {
            RalvorioDefaultTheme(false) {
                // Padding is applied at start, top and end only, and the test tag lets UI tests
                // find the card by that string.
                DepositAccountHeroCardView(
                    cardModel = model,
                    onTransferOutCTAClicked = DepositAccountHeroCardClickListener(this, 1),
                    onViewActivityClicked = DepositAccountHeroCardClickListener(this, 0),
                    modifier = Modifier
                        .padding(
                            start = RalvorioTheme.dimensions.cardPadding,
                            top = RalvorioTheme.dimensions.cardPadding,
                            end = RalvorioTheme.dimensions.cardPadding
                        )
                        .testTag("DEPOSIT_ACCOUNT_HERO_CARD_TAG")
                )
            }
        }
    }
}
