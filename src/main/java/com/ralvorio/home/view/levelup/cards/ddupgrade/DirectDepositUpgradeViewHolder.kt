/*
 * Renders the direct-deposit upgrade alert card into a ComposeView and forwards its action and
 * close taps to the level-up card listener. bind accepts only the Content variant of the pending
 * alert model and passes its inner content to DirectDepositUpgradeAlertCard within the
 * design-system theme. The action tap becomes a Reentry event carrying the whole model, and the
 * close tap becomes Dismiss.
 */
package com.ralvorio.home.view.levelup.cards.ddupgrade

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.ddupgrade.compose.DirectDepositUpgradeAlertCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class DirectDepositUpgradeViewHolder(
        private val composeView: ComposeView,
        listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(cardModel: LevelUpCardModel) {
        // Shadows the parameter with the narrowed type, and any other model makes error throw an
        // IllegalStateException.
        val cardModel = (cardModel as? DirectDepositUpgradePendingAlertCardModel.Content)
                ?: error("incorrect card model")

        composeView.setContent {
            DS.DesignSystemTheme {
                // Large gap padding is applied on start, top and end only, leaving no bottom
                // inset.
                DirectDepositUpgradeAlertCard(
                        cardModel = cardModel.content,
                        modifier = Modifier.padding(
                                start = DS.spacing.gap.large,
                                top = DS.spacing.gap.large,
                                end = DS.spacing.gap.large
                        ),
                        onActionClick = { listener.onEvent(DirectDepositUpgradeCardEvent.Reentry(cardModel)) },
                        onCloseClick = { listener.onEvent(DirectDepositUpgradeCardEvent.Dismiss) }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
