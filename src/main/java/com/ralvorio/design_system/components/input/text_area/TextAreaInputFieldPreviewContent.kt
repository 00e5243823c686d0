/*
 * Wires renderTextAreaInputField to a MutableState for previews, so each reported edit writes the
 * new state back and recomposes the field with it.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TextAreaInputFieldPreviewContent(
    properties: DSTextAreaInputField.Properties,
    state: MutableState<DSBaseInputField.State>,
) {
    // The field reads state.value, and its callback replaces that value with state.withText(...)
    // built from the state read in this composition.
    DS.renderTextAreaInputField(
        properties = properties,
        state = state.value,
        onValueChange = { state.value = it },
    )
}
