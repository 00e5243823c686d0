/*
 * Shows both tile-flow layouts one after the other, each with the same ten-label body. The second
 * reuses the sample properties but switches to Sticky mode, removes the legal checkbox and adds a
 * non-closeable XS inline alert that carries the caller's buttons.
 */
package com.ralvorio.design_system.components.containers.tile_flow

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TileFlowPreviewInnerLambda(buttons: List<DSButtonGroup.Button>) {
    // contentScrollMode is not set here, so this tile uses the default of Properties.
    DS.TileFlow(
        properties = createPreviewProperties(),
        state = DSTileFlow.State(),
        content = { BodyContentPreview() }
    )
    // With legal set to null, the Sticky footer gets its full top padding.
    DS.TileFlow(

        properties = createPreviewProperties().copy(
            contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
            legal = null,
            alertProperties = DSFeedbackInlineAlert.Properties(
                size = DSFeedbackInlineAlert.Size.XS,
                orientation = DSFeedbackInlineAlert.Orientation.Alert,
                label = rawData("Alert"),
                description = rawData("Contained"),
                buttonGroup = DSButtonGroup.Properties(
                    buttons = buttons
                ),
                closeable = false,
            )
        ),
        state = DSTileFlow.State(),
        content = { BodyContentPreview() }
    )
}
