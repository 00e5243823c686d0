/*
 * Previews BaseInputField at four sizes stacked 16dp apart: Small, the size already set in
 * properties, Large and XL. All four read and write the same stateHolder, so typing in any one of
 * them changes the text of every field.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

@Composable
fun BaseInputFieldPreviewContent(
    properties: DSBaseInputField.Properties,
    stateHolder: MutableState<DSBaseInputField.State>
) {
    Column(
        modifier = Modifier.padding(DS.spacing.gap.section),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // Each onValueChange replaces the holder's value with the result of withText, which
        // recomposes all four fields with the new text.
        DS.BaseInputField(
            properties.copy(size = DSBaseInputField.Size.Small), stateHolder.value,
            onValueChange = { stateHolder.value = stateHolder.value.withText(it) }
        )

        DS.BaseInputField(
            properties, stateHolder.value,
            onValueChange = { stateHolder.value = stateHolder.value.withText(it) }
        )

        DS.BaseInputField(
            properties.copy(size = DSBaseInputField.Size.Large), stateHolder.value,
            onValueChange = { stateHolder.value = stateHolder.value.withText(it) }
        )

        DS.BaseInputField(
            properties.copy(size = DSBaseInputField.Size.XL), stateHolder.value,
            onValueChange = { stateHolder.value = stateHolder.value.withText(it) }
        )
    }
}
