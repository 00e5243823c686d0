/*
 * Shows the autopay scheduled-payment card in a recycled ComposeView, wrapped in the design-system
 * theme. Button taps go to the shared listener as ManageAutoPayClicked. bind only accepts the
 * Content model.
 */
package com.ralvorio.home.view.levelup.cards.autopay

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.autopay.compose.AutoPayScheduledPaymentCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class AutoPayScheduledPaymentCardViewHolder internal constructor(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any model other than AutoPayScheduledPaymentCardModel.Content makes error throw
        // IllegalStateException, so only that model may be routed to this holder.
        val autoPayScheduledPaymentCardModel = model as? AutoPayScheduledPaymentCardModel.Content
            ?: error("incorrect card model")

        // Calling setContent again on rebind replaces the earlier composition, so a reused holder
        // shows only the latest model.
        composeView.setContent {
            DS.DesignSystemTheme {
                AutoPayScheduledPaymentCard(
                    cardModel = autoPayScheduledPaymentCardModel,
                    modifier = Modifier
                        .padding(
                            start = DS.spacing.gap.large,
                            top = DS.spacing.gap.large,
                            end = DS.spacing.gap.large
                        ),
                    action = { onCardClicked() }
                )
            }
        }
    }

    /**
     * Every tap sends the same singleton event, which carries only its constant properties.
     */
    private fun onCardClicked() {
        listener.onEvent(AutoPayScheduledPaymentCardEvent.ManageAutoPayClicked)
    }
}
