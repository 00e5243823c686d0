/*
 * Shows a design-system modal that is showing from the start. The title sits in a standalone large
 * header, the message is the body content, and the footer holds at most one primary confirm
 * button. The button appears only when onConfirmClicked is non-null; otherwise the footer gets an
 * empty button group. onDismiss does nothing, so dismissal is not reported to the caller.
 */
package com.ralvorio.debitcard.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun RenderModal(
    title: StringData,
    message: StringData,
    confirmLabel: StringData,
    onConfirmClicked: (() -> Unit)?,
) {
    val buttons = mutableListOf<DSButtonGroup.Button>().apply {
        if (onConfirmClicked != null) {
            // The button carries a fixed test tag for UI lookup. Its onClick wraps the callback,
            // which smart casts to non-null inside this branch.
            add(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = confirmLabel,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags("debit_card_screen_dialog_button_tag"),
                    onClick = { onConfirmClicked() },
                )
            )
        }
    }

    // rememberModalState is given an initial state with showing set to true, and its value is
    // passed as the modal's state.
    DS.Modal(properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = title
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(buttons, true, true)
                )
            ),
        ),
        state = DS.rememberModalState(DSModal.State(showing = true)).value,
        content = {
            DS.ContentV2(properties = DSContentV2.Properties(
                    label = message,
                )
            )
        },
        onDismiss = {}
    )
}
