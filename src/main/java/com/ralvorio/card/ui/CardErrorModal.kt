/*
 * Shows a design-system modal reporting a generic failure, with a large header label and a single
 * OK button. All visible content is described through DSModal properties, so the content slot is
 * empty. Whether the modal shows follows the visible parameter on each recomposition. The OK
 * button calls onDismissRequest, and hiding the modal takes the caller setting visible to false.
 */
package com.ralvorio.card.ui

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun CardErrorModalContent(
    visible: Boolean,
    onDismissRequest: () -> Unit
) {
    // The footer holds one stretched button in a vertical group, so it spans the tile width.
    val properties = DSModal.Properties(
        tileProperties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = R.string.card_onboarding_something_went_wrong.resourceData(),
                )
            ),
            footer = DSTile.Footer(
                DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = R.string.general_error_ok.resourceData(),
                            ),
                            state = DSButton.State(),
                            onClick = onDismissRequest
                        )
                    ),
                    vertical = true,
                    stretched = true
                )
            )
        )
    )
    // State is rebuilt from visible on every recomposition rather than remembered, so the caller's
    // flag is the only source of whether the modal shows.
    val state = DSModal.State(showing = visible)
    DS.Modal(properties = properties,
        state = state,
        content = {},
        onDismiss = {}
    )
}
