/*
 * Maps each alert tile type to the display properties the alert card view reads: description,
 * button label, dismiss flag, button hierarchy and link. The when must cover every tile type
 * because it is used as an expression, and each branch uses the secondary hierarchy with no link.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.cardupgrade.RalvoRioCardAlertTileType

@Composable
internal fun RalvoRioCardAlertTileType.getRalvoRioCardAlertTileProps(): RalvoRioCardAlertTileProperties {
    // This function is composable because the button labels are read from string resources in the
    // current composition.
    return when (this) {
        is RalvoRioCardAlertTileType.LowDepositAmount -> {
            RalvoRioCardAlertTileProperties(
                    description = alertTileDescription,
                    actionText = stringResource(R.string.earn_in_card_upgrade_low_activate_button_for),
                    isDismissButtonVisible = false,
                    buttonHierarchy = DSButton.Hierarchy.Secondary,
                    link = null
            )
        }
        is RalvoRioCardAlertTileType.LowDepositAmountCardMpo -> {
            RalvoRioCardAlertTileProperties(
                    description = alertTileDescription,
                    actionText = stringResource(R.string.earn_card_upgrade_alert_low_activate_button_for_mpo),
                    isDismissButtonVisible = true,
                    buttonHierarchy = DSButton.Hierarchy.Secondary,
                    link = null
            )
        }
        is RalvoRioCardAlertTileType.QualifyingDepositReceived -> {
            // The view builds this type's text from its own resources, so this description is
            // never read there, while the dismiss flag still gates the dismiss callback.
            RalvoRioCardAlertTileProperties(
                    description = "",
                    actionText = null,
                    isDismissButtonVisible = true,
                    buttonHierarchy = DSButton.Hierarchy.Secondary,
                    link = null,
                    boldFirstSentence = false,
            )
        }
    }
}
