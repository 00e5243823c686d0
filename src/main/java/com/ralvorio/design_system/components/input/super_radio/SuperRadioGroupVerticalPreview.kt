/*
 * Previews the group stacked vertically with no header, in light and dark themes, once for each
 * input set from SuperRadioGroupLockedPreviewProvider.
 */
package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.theme.DS

/**
 * Like the horizontal preview, it uses a default State instead of one derived from the inputs and
 * ignores taps. The surface keeps themedSurface's default color, and the column fills the width
 * with no padding.
 */
@LightThemedPreviews
@DarkThemedPreviews
@Composable
private fun SuperRadioGroupVerticalPreview(@PreviewParameter(SuperRadioGroupLockedPreviewProvider::class) input: SuperRadioGroupLockedPreviewProvider.InputData) {
    // region Test data.
    val properties = DSSuperRadioGroup.Properties(
        headerProperties = null,
        inputs = input.inputs,
        orientation = Orientation.Vertical
    )
    // endregion

    // region Preview root.
    themedSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = 5.dp)
        ) {
            DS.SuperRadioGroupContent(
                properties = properties,
                state = DSSuperRadioGroup.State(),
                onSelected = { _, _ -> }
            )
        }
    }
    // endregion
}
