/*
 * Presents a modal asking the user to connect a bank account. It has a title row with a close
 * icon, a description, a primary connect button and a tertiary help button. Every action is a
 * callback passed in, so the composable owns no state and the caller decides what each tap does.
 * The modal can close in two ways, through the close icon and through the modal's own dismiss
 * handling, and both call onModalDismiss.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

@Composable
fun MissingBankAccountModal(
    onConnectBankClick: () -> Unit,
    onAdditionalHelpClick: () -> Unit,
    onModalDismiss: () -> Unit,
    dismissable: Boolean,
) {
    // Only a default DSTile.Properties() is passed, so the modal's tile uses the design system's
    // default settings.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(),
        ),
        state = DSModal.State(showing = dismissable),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.padding.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // SpaceBetween places the title at the start of the full-width row and the close
                // icon at its end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = R.string.checking_account_connected_title.resourceData()
                        ),
                    )
                    // The close icon calls the same onModalDismiss as the modal's onDismiss, so
                    // both ways of closing behave the same.
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.xClose
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onModalDismiss,
                    )
                }
                // This bottom padding adds to the Column's spacedBy gap, so the description sits
                // further from the buttons than the other items sit from each other.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        label = R.string.checking_account_connected_description.resourceData()
                    ),
                    modifier = Modifier.padding(bottom = DS.spacing.padding.medium)
                )
                // This button keeps the default hierarchy, while the help button below is set to
                // Tertiary, so the connect action is styled as the main choice.
                DS.Button(
                    properties = DSButton.Properties(
                        label = R.string.checking_account_connected_connect_bank_account.resourceData()
                    ),
                    state = DSButton.State(),
                    onClick = onConnectBankClick,
                )
                // The help button only calls onAdditionalHelpClick and does not close the modal,
                // so the caller must hide it if that is needed.
                DS.Button(
                    properties = DSButton.Properties(
                        label = R.string.checking_account_connected_need_more_help.resourceData(),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSButton.State(),
                    onClick = onAdditionalHelpClick,
                )
            }
        },
        onDismiss = onModalDismiss,
    )
}
