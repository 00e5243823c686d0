/*
 * Renders a card-upgrade alert model into a ComposeView inside the design-system theme and turns
 * the card's button and dismiss presses into card events on the shared listener. The view only
 * reports presses, and this holder decides which event each press becomes, using the model
 * captured when the card was bound.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cardupgrade.RalvoRioCardAlertTileType
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.cardupgrade.compose.CardUpgradeAlertCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class CardUpgradeViewHolder(
        private val composeView: ComposeView,
        listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Only the Content variant can be shown here; any other model routed to this holder is a
        // programming error and fails at once.
        if (model !is CardUpgradePendingAlertCardModel.Content) {
            throw IllegalStateException("incorrect card model")
        }
        // Each bind replaces the whole composition, so a recycled holder shows only the latest
        // model.
        composeView.setContent {
            DS.DesignSystemTheme {
                CardUpgradeAlertCardView(
                        cardModel = model,
                        onButtonPress = { onButtonPress(model) },
                        onLinkPress = {
                        },
                        onDismiss = ::onDismiss,
                        modifier = Modifier.padding(
                                start = DS.spacing.gap.large,
                                top = DS.spacing.gap.large,
                                end = DS.spacing.gap.large,
                                bottom = 0.dp
                        )
                )
            }
        }
    }

    private fun onButtonPress(model: CardUpgradePendingAlertCardModel.Content) {
        // The safe cast gives null for any tile type other than QualifyingDepositReceived, so
        // LowDepositAmount takes the null branch and opens deposit setup; only a
        // qualifying-deposit card whose hasActivatedTheCard is true sends Support.
        when ((model.cardType as? RalvoRioCardAlertTileType.QualifyingDepositReceived)
                ?.hasActivatedTheCard) {
            true -> listener.onEvent(CardUpgradeCardEvent.Support)
            false -> listener.onEvent(CardUpgradeCardEvent.NavigateToDepositSetupForRalvoRioCard)
            null -> listener.onEvent(CardUpgradeCardEvent.NavigateToDepositSetupForRalvoRioCard)
        }
    }

    private fun onDismiss() {
        listener.onEvent(CardUpgradeCardEvent.Dismiss)
    }
}
