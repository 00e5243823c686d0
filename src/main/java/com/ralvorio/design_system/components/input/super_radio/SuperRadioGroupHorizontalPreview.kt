/*
 * Previews the group laid out horizontally with no header, in light and dark themes, once for each
 * input set from SuperRadioGroupLockedPreviewProvider.
 */
package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.theme.DS

/**
 * Calls SuperRadioGroupContent directly with a default State and a no-op callback, so the group's
 * enabled flag is not derived from the inputs and taps change nothing. The group sits in a
 * full-width column with 32 dp padding on a primary-background surface.
 */
@LightThemedPreviews
@DarkThemedPreviews
@Composable
private fun SuperRadioGroupHorizontalPreview(@PreviewParameter(SuperRadioGroupLockedPreviewProvider::class) input: SuperRadioGroupLockedPreviewProvider.InputData) {
    // region Test data.
    val properties = DSSuperRadioGroup.Properties(
        headerProperties = null,
        inputs = input.inputs,
        orientation = Orientation.Horizontal
    )
    // endregion

    // region Preview root.
    themedSurface(
        color = DS.colors.background.primary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 32.dp),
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
