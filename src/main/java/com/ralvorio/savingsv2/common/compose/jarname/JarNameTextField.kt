/*
 * Renders a full-width design-system text input for a jar name, built only from JarNameParameters,
 * and passes each text change to the caller's onNameChange.
 */
package com.ralvorio.savingsv2.common.compose.jarname

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.text_input_field.DSTextInputField
import com.ralvorio.design_system.components.input.text_input_field.TextInputField
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun JarNameTextField(
    parameters: JarNameParameters,
    onNameChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ds = DS
    val textFieldProperties =
        DSTextInputField.Properties(
            placeHolder = parameters.placeholder.rawData,
            helpText = DSBaseInputField.HelpTextProperties(parameters.errors?.rawData),
        )
    // The cursor is placed after the last character on each recomposition, e.g. for "Trip" the
    // selection is TextRange(4). A null isJarNameValid shows no error; only an explicit false sets
    // hasError.
    val textFieldState =
        DSBaseInputField.State(
            text =
                TextFieldValue(
                    text = parameters.jarName,
                    selection = TextRange(parameters.jarName.length),
                ),
            hasError = parameters.isJarNameValid == false,
        )

    // The displayed text comes from parameters.jarName, so an edit shows only once the caller
    // feeds the new name back through the parameters.
    ds.TextInputField(
        properties = textFieldProperties,
        state = textFieldState,
        modifier =
            modifier
                .fillMaxWidth(),
        onTextChange = { onNameChange(it) },
    )
}
