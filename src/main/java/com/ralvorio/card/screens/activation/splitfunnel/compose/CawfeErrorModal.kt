/*
 * Draws the modal the flow shows on error. It has a large standalone header with a title string
 * and a footer holding one button, with the button group set to stack vertically. The composable
 * holds no state, and the only way out it offers is the button's dismissClick callback.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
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
 * Takes only the button action, because the title and the button text come from fixed string
 * resources.
 */
@Composable
fun CawfeErrorModal(
    dismissClick: () -> Unit
) {
    // Showing is fixed to true, and both the unnamed lambda and onDismiss are empty. The modal
    // therefore never closes itself, and only the caller's reaction to dismissClick ends it.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.cawfe_error_modal_title)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.cawfe_error_modal_button_text)
                                ),
                                state = DSButton.State(),
                                onClick = { dismissClick() }
                            )
                        ),
                        vertical = true
                    )
                )
            )
        ),
        state = DSModal.State(showing = true),
        {},
        onDismiss = {}
    )
}
