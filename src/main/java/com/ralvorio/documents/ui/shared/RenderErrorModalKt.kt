/*
 * Shows an error dialog built from design-system parts: the title becomes a large standalone
 * header, the description becomes the body content, and the footer gets zero to two buttons, one
 * for each callback that is non-null. A remembered modal state starts open, and each button closes
 * it before running its own callback.
 */
@file:JvmName("RenderErrorModalKt")

package com.ralvorio.documents.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.R

/**
 * Renders an error modal with the given title, description and optional actions.
 */
@Composable
fun RenderErrorModal(
    title: String,
    description: String,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?
) {
    val ds = DS
    // Starts open; the by-delegate lets the button handlers below assign DSModal.State(false), and
    // that same variable is handed to the modal as its state.
    var isModalOpen by ds.rememberModalState(DSModal.State(true))
    // Rebuilt on every composition, so the footer holds 0, 1 or 2 buttons: both callbacks null
    // gives an empty list, both set gives primary then secondary in that order, stacked vertically
    // and stretched.
    val buttons = mutableListOf<DSButtonGroup.Button>().apply {
        if (onPrimaryClick != null) {
            // Closing is written before the callback runs, so the modal is already marked closed
            // even if the callback navigates away or throws.
            add(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.doc_center_modal_button_copy)
                    ),
                    state = DSButton.State(),
                    onClick = {
                        isModalOpen = DSModal.State(false)
                        onPrimaryClick()
                    }
                )
            )
        }
        if (onSecondaryClick != null) {
            // Same close-then-call pattern, but with the Secondary hierarchy, while the primary
            // button keeps the default hierarchy of DSButton.Properties.
            add(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.doc_center_modal_already_have_an_account),
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(),
                    onClick = {
                        isModalOpen = DSModal.State(false)
                        onSecondaryClick()
                    }
                )
            )
        }
    }
    // onDismiss is empty, so in this code only a button click sets the state to closed; with both
    // callbacks null, no button here can close it.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData(title)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(buttons = buttons, vertical = true, stretched = true)
                )
            )
        ),
        state = isModalOpen,
        content = {
            DS.renderContent(
                DSContent.Properties(
                    label = null,
                    description = rawData(description)
                )
            )
        },
        onDismiss = {}
    )
}
