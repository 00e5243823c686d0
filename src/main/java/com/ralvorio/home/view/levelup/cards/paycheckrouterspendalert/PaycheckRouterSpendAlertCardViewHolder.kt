/*
 * Binds the paycheck router spend alert card. It requires a model of that card type, draws only
 * its Content state, and composes the card inside the design-system theme with padding on every
 * side but the bottom. Dismiss taps reach the listener as a single dismissed event.
 */
package com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.compose.PaycheckRouterSpendAlertCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class PaycheckRouterSpendAlertCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(cardModel: LevelUpCardModel) {
        // A model of another card type is treated as a wiring error and throws
        // IllegalStateException instead of rendering.
        val paycheckRouterSpendAlertCardModel = cardModel as? PaycheckRouterSpendAlertCardModel
            ?: error("incorrect card model")
        // States that are not Content return before setContent, so whatever was composed earlier
        // stays in the view.
        val modelContent = paycheckRouterSpendAlertCardModel as? PaycheckRouterSpendAlertCardModel.Content ?: return

        composeView.setContent {
            DS.DesignSystemTheme {
                // Keyed only on the holder, because the event carries no model data and so needs
                // no rebuild on rebind.
                val dismissCard = remember(this@PaycheckRouterSpendAlertCardViewHolder) {
                    { listener.onEvent(PaycheckRouterSpendAlertCardEvent.PaycheckRouterSpendAlertCardDismissed) }
                }
                checkThemeState(DS)

                val paddingSize = Global.Size.size16
                PaycheckRouterSpendAlertCard(
                    content = modelContent,
                    onDismissClick = dismissCard,
                    modifier = Modifier.padding(
                        start = paddingSize,
                        top = paddingSize,
                        end = paddingSize,
                    ),
                )
            }
        }
    }
}
