/*
 * Renders the pending direct-deposit incentive alert into a ComposeView and reports its button
 * taps to the level-up card listener. bind narrows the generic model to the incentive variant,
 * then passes its amount, expiration, texts and threshold to DdIncentivesAlertCard inside the
 * design-system theme.
 */
package com.ralvorio.home.view.levelup.cards.ddupgrade

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.DdIncentivesAlertCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class DirectDepositIncentiveViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(cardModel: LevelUpCardModel) {
        // Any other LevelUpCardModel subtype makes error throw an IllegalStateException, so only
        // IncentiveContent models may be bound to this holder.
        val content = (cardModel as? DirectDepositUpgradePendingAlertCardModel.IncentiveContent)
            ?: error("incorrect card model")

        // Each bind replaces the view's previous composition, so a recycled holder shows only the
        // latest model.
        composeView.setContent {
            DS.DesignSystemTheme {
                // The CTA sends DirectDepositInfo with no action text and showAtomicFlow false, so
                // that event's buttonText is null.
                DdIncentivesAlertCard(
                    incentiveAmount = content.incentiveAmount,
                    incentiveExpiration = content.incentiveExpiration,
                    boldedText = content.boldedText,
                    description = content.description,
                    ctaTextRes = content.buttonText,
                    depositThreshold = content.depositThreshold,
                    onCtaClick = {
                        listener.onEvent(DirectDepositUpgradeCardEvent.DirectDepositInfo(null, false))
                    },
                    onDismiss = {
                        listener.onEvent(DirectDepositUpgradeCardEvent.Dismiss)
                    },
                )
            }
        }
    }
}
