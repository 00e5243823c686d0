/*
 * Shows the verification field in five variants, stacked in a centered column, all built from one
 * shared MutableState. Each variant copies the current state and overrides a few fields. In the
 * filled variants the text is forced to "123456", so they always display it, but their edits are
 * still written back to the shared state. A label at the bottom echoes the shared text.
 */
package com.ralvorio.design_system.components.input.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun DSVerificationInputFieldPreviewContent(
    properties: DSVerificationInputField.Properties,
    state: MutableState<DSVerificationInputField.State>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacings.gap.large),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Default")

        // Only this variant displays the shared text as typed. Its callback stores each new value,
        // and because every field here reads state.value, all of them recompose.
        DS.VerificationInputField(
            properties = properties,
            state = state.value,
            onValueChange = {
                state.value = state.value.copy(text = it)
            }
        )

        Text("Filled")

        DS.VerificationInputField(
            properties = properties,
            state = state.value.copy(
                text = TextFieldValue("123456"),
            ),
            onValueChange = {
                state.value = state.value.copy(text = it)
            }
        )

        Text("Disabled - Default")

        DS.VerificationInputField(
            properties = properties,
            state = state.value.copy(
                obfuscate = true,
            ),
            onValueChange = {
                state.value = state.value.copy(text = it)
            }
        )

        Text("Disabled - Filled")

        // With isEnabled = false, the hidden text field is disabled and the cell characters use
        // the disabled text color.
        DS.VerificationInputField(
            properties = properties,
            state = state.value.copy(
                text = TextFieldValue("123456"),
                isEnabled = false,
            ),
            onValueChange = {
                state.value = state.value.copy(text = it)
            }
        )

        Text("Error - Filled")

        // With hasError = true, every cell gets the danger border and no cell is marked as the
        // next position to fill.
        DS.VerificationInputField(
            properties = properties,
            state = state.value.copy(
                text = TextFieldValue("123456"),
                isEnabled = true,
                hasError = true,
            ),
            onValueChange = {
                state.value = state.value.copy(text = it)
            }
        )


        // Reads state.value.text, so edits from any variant that writes back show up here.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData("Text result: ${state.value.text.text}")
            )
        )
    }
}
