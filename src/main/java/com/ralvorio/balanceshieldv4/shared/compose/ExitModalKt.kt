/*
 * Renders the exit confirmation modal with a title from the UI state and two buttons, the second
 * marked secondary. Both visibility and the title come from the nullable state, so a null state
 * gives a hidden modal with no title. Button taps map to KeepEditing or CloseScreen, and a
 * dismissal counts as keep editing.
 */
package com.ralvorio.balanceshieldv4.shared.compose

import androidx.compose.runtime.Composable
import com.ralvorio.balanceshieldv4.autotransfersettings.data.ExitModalUiState
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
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
 * Can stay composed while hidden, because the state object decides whether it shows.
 */
@Composable
fun showExitModal(
    state: ExitModalUiState?,
    onInteractionEvent: (ExitModalInteractionEvent) -> Unit,
) {
    DS.Modal(
        properties = DSModal.Properties(
            DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state?.let { resourceData(it.titleResourceId) },
                    ),
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(label = resourceData(2131954237)),
                                state = DSButton.State(),
                                onClick = { onInteractionEvent(ExitModalInteractionEvent.KeepEditing) },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(2131952730),
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = { onInteractionEvent(ExitModalInteractionEvent.CloseScreen) },
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = state?.isVisible ?: false),
        content = { },
        onDismiss = { onInteractionEvent(ExitModalInteractionEvent.KeepEditing) },
    )
}
