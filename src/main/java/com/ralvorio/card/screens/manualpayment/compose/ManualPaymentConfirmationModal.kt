/*
 * Shows a modal whose header carries the confirm-assistance message, with two vertically stacked
 * footer buttons and no header right slot. Note the button order against the parameter order. The
 * first button is the Primary-hierarchy "change amount" label and calls onChangeAmountClicked. The
 * second is the Secondary "confirm amount" label and calls onConfirmAmountClicked. Swapping the
 * list entries changes both their position and their visual hierarchy, so the callbacks must move
 * with their labels.
 */
package com.ralvorio.card.screens.manualpayment.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * state is passed to Modal unchanged. All text
 * sits in the left-aligned header, and the content slot is empty.
 */
@Composable
fun ManualPaymentConfirmationModal(
    state: DSModal.State,
    onConfirmAmountClicked: () -> Unit,
    onChangeAmountClicked: () -> Unit,
) {
    // onDismiss is an empty lambda and the header sets no right slot, so in this code only the two
    // footer buttons call back into the caller. Closing the modal after either click depends on
    // what the caller does with state. Each button gets a fresh DSButton.State() on every
    // recomposition.
    DS.Modal(properties =
            DSModal.Properties(
                tileProperties = DSTile.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            alignment = DSLabel.Alignment.Left,
                            label = resourceData(R.string.rtf_gp_confirm_assistance_message),
                        )
                    ),
                    footer = DSTile.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(R.string.rtf_gp_change_amount),
                                        hierarchy = DSButton.Hierarchy.Primary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = onChangeAmountClicked
                                ),
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(R.string.rtf_gp_confirm_amount),
                                        hierarchy = DSButton.Hierarchy.Secondary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = onConfirmAmountClicked
                                ),
                            ),
                            vertical = true,
                        )
                    )
                )
            ),
        state = state,
        content = {},
        onDismiss = {}
    )
}
