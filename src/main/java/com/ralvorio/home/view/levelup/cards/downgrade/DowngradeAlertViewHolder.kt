/*
 * Hosts the downgrade alert card in a ComposeView. bind accepts only
 * DowngradeAlertCardModel.Content and then sets the view's composition to DowngradeAlertCard
 * inside the design-system theme.
 */
package com.ralvorio.home.view.levelup.cards.downgrade

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.downgrade.compose.DowngradeAlertCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class DowngradeAlertViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other LevelUpCardModel, including other DowngradeAlertCardModel subtypes, fails fast
        // here. Passing this check smart-casts model to Content for the call below.
        if (model !is DowngradeAlertCardModel.Content) {
            throw IllegalStateException("incorrect card model")
        }
        // Each bind replaces the view's previous composition. Large padding is added on start, top
        // and end, but none at the bottom.
        composeView.setContent {
            DS.DesignSystemTheme {
                DowngradeAlertCard(
                    cardModel = model,
                    modifier = Modifier.padding(
                        start = DS.spacing.gap.large,
                        top = DS.spacing.gap.large,
                        end = DS.spacing.gap.large,
                    )
                )
            }
        }
    }
}
