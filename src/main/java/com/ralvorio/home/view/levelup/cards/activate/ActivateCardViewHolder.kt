/*
 * Binds a level-up card model into a ComposeView by rendering the activate card composable inside
 * the app theme. A click on the card is mapped from the model's state to an ActivateCardEvent and
 * forwarded to the shared listener. The contact-support click sends its own fixed event. bind must
 * receive an ActivateCardModel, and any other model type throws.
 */
package com.ralvorio.home.view.levelup.cards.activate

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.activate.compose.ActivateCard

internal class ActivateCardViewHolder(
    val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // error throws IllegalStateException, so a model of another type stops the bind instead of
        // being drawn as this card.
        val activateModel = (model as? ActivateCardModel) ?: error("wrong model class")
        composeView.setContent {
            RalvorioTheme {
                ActivateCard(
                    activateModel,
                    Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    { cardModel: ActivateCardModel ->
                        val event = when (cardModel) {
                            is ActivateCardModel.OnTheWay -> ActivateCardEvent.Activate(cardModel.token)
                            // Both the failed payroll-switch state and the direct deposit state
                            // lead to the same DirectDeposit event.
                            ActivateCardModel.PayrollProviderSwitchFailed,
                            ActivateCardModel.DirectDeposit -> ActivateCardEvent.DirectDeposit

                            ActivateCardModel.ContinueUpgrade -> ActivateCardEvent.Continue

                            // A hidden card sends no event
                            ActivateCardModel.Hidden -> return@ActivateCard
                        }
                        listener.onEvent(event)
                    },
                    contactSupportClicked = { listener.onEvent(ActivateCardEvent.ContactSupport) }
                )
            }
        }
    }
}
