/*
 * Shows a blocking error modal with a title, a message and one Okay button. The public composable
 * only forwards its arguments to a private renderer. That renderer keeps the modal's open state,
 * and the button closes the modal before running the caller's callback.
 */
package com.ralvorio.settings.linkedaccount.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.ralvorio.design_system.theme.DS

/**
 * Public entry point, which passes title, message and onClicked through unchanged.
 */
@Composable
fun LinkedAccountErrorModal(
    title: String,
    message: String,
    onClicked: () -> Unit
) {
    RenderErrorModal(
        title = title,
        message = message,
        onClicked = onClicked
    )
}

@Composable
private fun RenderErrorModal(
    title: String,
    message: String,
    onClicked: () -> Unit
) {
    // Remembered state starts with showing set to true, so the modal appears as soon as this is
    // composed and stays open across recompositions until the button changes it.
    val isOpen = DS.rememberModalState(
        DSModal.State(showing = true)
    )

    // The title goes in a standalone header at large content size, and the message is drawn in the
    // body as a description with no label.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = title.rawData(),
                        size = DSContent.Size.Large
                    )
                ),
                footer = DSTile.Footer(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = "Okay".rawData(),
                            ),
                            state = DSButton.State(),
                            onClick = remember(onClicked, isOpen) {
                                {
                                    // Hides the modal first, so it is already closed by the time
                                    // the caller reacts to the tap.
                                    isOpen.value = DSModal.State(showing = false)
                                    // Runs after the hide; the lambda is remembered with onClicked
                                    // and isOpen as keys, so it is rebuilt only when either of
                                    // them changes.
                                    onClicked()
                                }
                            },
                        )
                    ),
                    vertical = true,
                    stretched = true
                ))

            ),
        ),
        state = isOpen.value,
        content = {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = null,
                    description = message.rawData()
                ),
            )
        },
        // Dismissing the modal from outside does nothing; only the button closes it
        onDismiss = remember { {} }
    )
}
