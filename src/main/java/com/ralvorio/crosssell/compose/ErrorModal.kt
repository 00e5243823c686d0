/*
 * Shows a full-screen error modal whose header holds a large error message and whose footer holds
 * one close button that calls onClickDismiss.
 */
package com.ralvorio.crosssell.compose

import androidx.compose.runtime.Composable
import com.ralvorio.crosssell.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The modal's showing state is always true, so the caller hides the modal by no longer calling
 * this composable.
 */
@Composable
fun ErrorModal(
    onClickDismiss: () -> Unit
) {
    // The content slot is empty because the message is in the tile header. The onDismiss callback
    // does nothing, so the close button, stacked vertically and stretched to full width, is the
    // only path to onClickDismiss.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(R.string.cross_sell_error_message),
                        size = DSContent.Size.Large,
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true, stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.cross_sell_close_label)
                                ),
                                state = DSButton.State(),
                                onClick = { onClickDismiss() },
                            )
                        )
                    )
                )
            )
        ),
        state = DSModal.State(
            showing = true
        ),
        content = {},
        onDismiss = {},
    )
}
