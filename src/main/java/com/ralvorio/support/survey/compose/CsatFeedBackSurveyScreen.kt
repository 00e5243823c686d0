package com.ralvorio.support.survey.compose

import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.network.nativeapi.model.VerificationIdResult

/**
 * Renders a fixed error modal from literal strings, with a single Okay button that calls
 * onErrorModalCloseClick.
 */
@Composable
fun ErrorModal(state: DSModal.State, onErrorModalCloseClick: () -> Unit) {
    val okayButton = DSButtonGroup.Button(
        DSButton.Properties(
            stringData("Okay"),
            hierarchy = DSButton.Hierarchy.Secondary,
        ),
        DSButton.State(),
        onClick = onErrorModalCloseClick,
    )
    val footer = DSTile.Footer(DSButtonGroup.Properties(listOf(okayButton), true, true))
    val header = DSHeader.Properties(
        DSHeader.Context.Standalone,
        DSContent.Properties(
            label = stringData("Error"),
            description = stringData("Error submitting survey"),
        ),
    )
    // Dismiss requests are ignored, so the modal stays open until the caller changes
    // state, for example in onErrorModalCloseClick.
    DS.Modal(DSModal.Properties(DSTile.Properties(header = header, footer = footer)),
        state,
        content = {},
        onDismiss = {},
    )
}
