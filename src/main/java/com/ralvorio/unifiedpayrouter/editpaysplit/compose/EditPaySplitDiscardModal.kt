/*
 * Shows a confirmation modal asking whether to discard pay split edits, built from design-system
 * tile, header, button group and content parts. The caller owns visibility through the visible
 * flag and receives the user's choice through two callbacks. The function holds no state of its
 * own, so closing the modal means the caller must flip visible to false.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose

import com.ralvorio.unifiedpayrouter.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The modal is always composed and is shown or hidden only through DSModal.State, so callers keep
 * it in the tree and toggle visible rather than adding and removing it.
 */
@Composable
fun EditPaySplitDiscardModal(
    visible: Boolean,
    onConfirmDiscard: () -> Unit,
    onDismissDiscardModal: () -> Unit
) {
    // Buttons stack vertically at full width, with confirm first at default hierarchy and cancel
    // as Secondary. onDismissDiscardModal serves both the cancel button and the modal's own
    // onDismiss, so both ways out behave the same and neither triggers the discard.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(R.string.edit_pay_split_discard_modal_title)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(label = resourceData(R.string.edit_pay_split_discard_modal_confirm)),
                                DSButton.State(),
                                onClick = onConfirmDiscard
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = resourceData(R.string.edit_pay_split_discard_modal_cancel),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                DSButton.State(),
                                onClick = onDismissDiscardModal
                            )
                        )
                    )
                )
            )
        ),
        state = DSModal.State(showing = visible),
        content = {
            DS.ContentV2(
                DSContentV2.Properties(description = resourceData(R.string.edit_pay_split_discard_modal_message))
            )
        },
        onDismiss = onDismissDiscardModal
    )
}
