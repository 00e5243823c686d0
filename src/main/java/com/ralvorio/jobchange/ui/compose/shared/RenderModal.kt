/*
 * Shows a design-system modal that is open on first composition. The data argument becomes the
 * header label and content becomes the body text. When a callback is given, a single Close button
 * sits in a vertical footer group. Pressing Close first hides the modal through its remembered
 * state and then calls the callback.
 */
package com.ralvorio.jobchange.ui.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R

@Composable
fun RenderModal(
    data: StringData,
    content: StringData,
    extraData: StringData,
    onSecondaryClicked: (() -> Unit)?
) {
    // The initial State(true) makes the modal visible. The Close handler replaces the value with
    // State(false), and DS.Modal reads modalState.value below, so that assignment is what closes
    // the modal.
    val modalState = DS.rememberModalState(DSModal.State(true))
    // The list is rebuilt on every composition. With a null callback it stays empty, and the
    // footer group gets no buttons.
    val buttons = ArrayList<DSButtonGroup.Button>()
    onSecondaryClicked?.let {
        buttons.add(
            DSButtonGroup.Button(
                DSButton.Properties(R.string.close.resourceData(), hierarchy = DSButton.Hierarchy.Secondary),
                DSButton.State(),
                onClick = {
                    modalState.value = DSModal.State(false)
                    onSecondaryClicked()
                }
            )
        )
    }
    // The arguments are the properties, the current state value, the body slot and a remembered
    // no-op lambda, which keeps the same instance across recompositions.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = data
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = buttons,
                        vertical = true
                    )
                )
            ),
        ),
        modalState.value,
        {
            DS.ContentV2(
                DSContentV2.Properties(
                    description = content
                )
            )
        },
        remember { { } }
    )
}
