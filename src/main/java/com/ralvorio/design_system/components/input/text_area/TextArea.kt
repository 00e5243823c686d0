/*
 * Renders a multi-line text field. It copies DSTextArea settings into DSTextField.Properties and
 * hands them to TextFieldContent with singleLine set to false. The field fills the available width
 * and is never laid out taller than 112 dp.
 */
package com.ralvorio.design_system.components.input.text_area

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldContent
import com.ralvorio.design_system.theme.DS

/**
 * The change callback receives only it.content, the string taken from the value TextFieldContent
 * reports. When onValueChange is null, the lambda passed down does nothing.
 */
@Composable
fun DS.renderTextArea(
    properties: DSTextArea.Properties,
    state: DSTextField.State,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null
) {
    // maxLines is passed as a separate argument because DSTextField.Properties does not carry it.
    this.TextFieldContent(
        properties = DSTextField.Properties(
            size = properties.size,
            labelText = properties.labelText,
            placeholderText = properties.placeholderText,
            helpProperties = properties.helpProperties,
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = properties.keyboardActions,
        ),
        state = state,
        modifier = modifier.fillMaxWidth().heightIn(max = 112.dp),
        onValueChange = { onValueChange?.invoke(it.content) },
        maxLines = properties.maxLines,
        singleLine = false,
    )
}
