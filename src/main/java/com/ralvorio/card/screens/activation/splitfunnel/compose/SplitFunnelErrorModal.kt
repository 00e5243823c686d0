/*
 * Shows a one-button error modal that asks the user to try later. The modal starts visible. Its
 * only button first hides the modal through modalState and then calls dismissClick, so the caller
 * learns of the dismissal after the modal is marked hidden. The modal's own onDismiss and content
 * lambdas are empty, so the button is the only way this code closes the modal or notifies the
 * caller.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun SplitFunnelErrorModal(
    dismissClick: () -> Unit
) {
    // modalState is what the modal reads through state = modalState.value. It starts with showing
    // = true, so the modal appears as soon as this composable is shown, and only the button click
    // sets showing = false.
    val modalState = DS.rememberModalState(DSModal.State(showing = true))
    // The title and the button label both come from the common try-later strings. The single
    // button is laid out vertically and stretched across the footer.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = R.string.common_try_later_title.resourceData()
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.common_tryLater_button.resourceData()
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    modalState.value = DSModal.State(showing = false)
                                    dismissClick()
                                }
                            )
                        )
                    )
                )
            )
        ),
        state = modalState.value,
        content = {},
        onDismiss = {}
    )
}
