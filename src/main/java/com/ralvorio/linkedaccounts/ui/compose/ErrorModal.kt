/*
 * Shows an error modal with a title, a description and up to two stacked, stretched buttons. The
 * modal state starts visible and is remembered. Each composition rebuilds the button list from
 * whichever callbacks are non-null, with primary first and Cancel second. Within this code, only
 * Cancel hides the modal, by setting the state before it calls its callback.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * A simple modal component that takes in a title and description.
 * A modal will be popped up to tell the user an error has occurred.
 */
@Composable
internal fun ErrorModal(
    title: String,
    description: String,
    primaryButtonText: String,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    // The state is remembered so the showing flag survives recomposition. It starts true, so the
    // modal appears as soon as this is composed.
    val state = DS.rememberModalState(
        state = DSModal.State(showing = true),
    )

    // The list is built fresh on every composition. If both callbacks are null, the footer gets an
    // empty list.
    val buttons: MutableList<DSButtonGroup.Button> = mutableListOf()

    // The primary button calls its callback directly and leaves the modal state unchanged.
    onPrimaryClick?.let {
        buttons.add(
            ErrorModalButton(
                text = primaryButtonText,
                onClick = onPrimaryClick,
            ),
        )
    }
    onSecondaryClick?.let {
        // Hides the modal first, then runs the caller's callback. It is keyed on state and
        // onSecondaryClick, so the same lambda is reused until one of them changes.
        val onDismissClick =
            remember(state, onSecondaryClick) {
                {
                    state.value = DSModal.State(showing = false)
                    onSecondaryClick()
                }
            }
        buttons.add(
            ErrorModalButton(
                text = "Cancel",
                hierarchy = DSButton.Hierarchy.Secondary,
                onClick = onDismissClick,
            ),
        )
    }

    // onDismiss is a remembered no-op, so a dismiss request from the modal runs no code here.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = title.toStringData(),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = buttons,
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = state.value,
        content = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = description.toStringData(),
                ),
            )
        },
        onDismiss = remember { {} },
    )
}

/**
 * Wraps a label, a hierarchy and a click handler into a button-group entry with default button
 * state. onClick is remembered per callback, so the wrapper lambda stays the same across
 * recompositions.
 */
@Composable
internal fun ErrorModalButton(
    text: String,
    hierarchy: DSButton.Hierarchy = DSButton.Hierarchy.Primary,
    onClick: () -> Unit,
): DSButtonGroup.Button {
    return DSButtonGroup.Button(
        properties = DSButton.Properties(
            label = text.toStringData(),
            hierarchy = hierarchy,
        ),
        state = DSButton.State(),
        onClick = remember(onClick) { { onClick() } },
    )
}
