/*
 * Renders a neobank DD upgrade card into a ComposeView and turns its button presses into card
 * events for the listener. bind picks one of five composables by card type. Each composable
 * reports a string id, which interactions maps to an interaction enum. dispatchEvent then maps
 * that enum to a NeobankDDUpgradeCardEvent object and passes it to listener.onEvent.
 */
package com.ralvorio.home.view.levelup.cards.neobankddupgrade

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeAlertCardModel
import com.ralvorio.home.data.levelup.neobankddupgrade.NeobankDDUpgradeCardType
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankCashOutUnlockedView
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankDepositBelowThresholdView
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankReconnectDirectDepositView
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankResumeCashOutSetupView
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankWaitingForDirectDepositView
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.SlotVmInteractionId
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class NeobankDDUpgradeViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    /**
     * Accepts only NeobankDDUpgradeAlertCardModel.Content; any other model throws
     * IllegalStateException before anything is drawn. Each call to setContent replaces the view's
     * earlier content, so a reused holder shows only the latest model.
     */
    override fun bind(model: LevelUpCardModel) {
        if (model !is NeobankDDUpgradeAlertCardModel.Content) {
            error("incorrect card model")
        }
        composeView.setContent {
            DS.DesignSystemTheme {
                // No bottom padding; the card sits directly above the next item.
                val modifier = Modifier.padding(
                    start = DS.spacing.gap.large,
                    top = DS.spacing.gap.large,
                    end = DS.spacing.gap.large
                )
                val contentModel = model.content
                when (contentModel.cardType) {
                    // A missing description or actionText is shown as an empty string rather than
                    // failing. Tapping the action reports HowItWorks, the same event the waiting
                    // card uses.
                    NeobankDDUpgradeCardType.DepositBelowThreshold -> NeobankDepositBelowThresholdView(
                        message = contentModel.description ?: "",
                        nextSteps = contentModel.actionText ?: "",
                        modifier = modifier,
                        onAction = interactions(NeobankDDUpgradeInteractionEvent.OnHowItWorksPressed)
                    )

                    // waitingOnBank is set from hasConfirmedManualDDSetup, and no description or
                    // actionText is passed to this view.
                    NeobankDDUpgradeCardType.WaitingForDirectDeposit -> NeobankWaitingForDirectDepositView(
                        waitingOnBank = contentModel.hasConfirmedManualDDSetup,
                        modifier = modifier,
                        onAction = interactions(NeobankDDUpgradeInteractionEvent.OnHowItWorksPressed)
                    )

                    // Both a tap and a DISMISS id end as OnDismissPressed here, because the tap
                    // event passed in is the dismiss event itself.
                    NeobankDDUpgradeCardType.CashOutUnlocked -> NeobankCashOutUnlockedView(
                        modifier = modifier,
                        onAction = interactions(NeobankDDUpgradeInteractionEvent.OnDismissPressed)
                    )

                    NeobankDDUpgradeCardType.ReconnectDirectDeposit -> NeobankReconnectDirectDepositView(
                        modifier = modifier,
                        onAction = interactions(NeobankDDUpgradeInteractionEvent.OnUpdateDirectDepositPressed),
                    )

                    NeobankDDUpgradeCardType.ResumeCashOutSetup -> NeobankResumeCashOutSetupView(
                        modifier = modifier,
                        onAction = interactions(NeobankDDUpgradeInteractionEvent.OnResumeCashOutSetupPressed),
                    )
                }
            }
        }
    }

    // The views report TAP or DISMISS; a tap is the card's own action.
    private fun interactions(tap: NeobankDDUpgradeInteractionEvent): (String) -> Unit = { id ->
        dispatchEvent(if (id == SlotVmInteractionId.DISMISS) NeobankDDUpgradeInteractionEvent.OnDismissPressed else tap)
    }

    /**
     * Maps each interaction one-to-one to a card event object. For example, a DISMISS id from any
     * card becomes OnDismissPressed and reaches the listener as Dismiss, whose properties hold
     * only cardType.
     */
    private fun dispatchEvent(event: NeobankDDUpgradeInteractionEvent) {
        // The when is used as the return value, so it must cover every
        // NeobankDDUpgradeInteractionEvent constant; adding a constant without a branch stops
        // compilation.
        return when (event) {
            NeobankDDUpgradeInteractionEvent.OnHowItWorksPressed -> {
                listener.onEvent(NeobankDDUpgradeCardEvent.HowItWorks)
            }

            NeobankDDUpgradeInteractionEvent.OnDismissPressed -> {
                listener.onEvent(NeobankDDUpgradeCardEvent.Dismiss)
            }

            NeobankDDUpgradeInteractionEvent.OnUpdateDirectDepositPressed -> {
                listener.onEvent(NeobankDDUpgradeCardEvent.UpdateDirectDeposit)
            }

            NeobankDDUpgradeInteractionEvent.OnResumeCashOutSetupPressed -> {
                listener.onEvent(NeobankDDUpgradeCardEvent.ResumeCashOutSetup)
            }
        }
    }
}
