/*
 * Shows the text input inside a padded, full-width themed surface for an editable preview. Its
 * state lives in a MutableState that the change callback writes back to. Each edit replaces the
 * state with a copy holding the new text and a caret at its end, so the field recomposes with the
 * updated value.
 */
package com.ralvorio.design_system.components.input.text_input_field

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.theme.DS

internal class TextInputFieldEditablePreviewContent(
    val textInputFieldProperties: DSTextInputField.Properties,
    val state: MutableState<DSBaseInputField.State>,
) {

    @Composable
    operator fun invoke() {
        themedSurface(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            DS.TextInputField(
                properties = textInputFieldProperties,
                state = state.value,
                onTextChange = { state.value = state.value.copy(text = TextFieldValue(it, selection = TextRange(it.length))) },
            )
        }
    }

}
