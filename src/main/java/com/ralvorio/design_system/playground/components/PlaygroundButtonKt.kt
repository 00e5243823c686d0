/*
 * Builds a playground screen for the design system button, where a live preview in the content
 * slot is driven by three remembered values (label, properties and state) that the controls slot
 * edits. The text field rewrites the label, the size row replaces only the size in properties, and
 * the states row flips flags in state. Each edit is a copy of the current value, so other fields
 * carry over. For example, tapping Loading then Inverted leaves both loading and inverted true.
 */
@file:JvmName("PlaygroundButtonKt")

package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The opt-in is required because FlowRow, used for both control rows, is marked with
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaygroundButton(
) {
    // The plain String is kept separately because TextField needs a String value, while properties
    // holds the rawData-wrapped form.
    val label = remember { mutableStateOf("Button text") }
    // Properties is seeded once from the initial label and never reads label again, so every label
    // edit must also copy the new text into properties.
    val properties = remember { mutableStateOf(DSButton.Properties(label = rawData(label.value))) }
    val state = remember { mutableStateOf(DSButton.State()) }

    // The template supplies the modifier for the preview. The preview's onClick does nothing,
    // since only the controls change state.
    PlaygroundComponentTemplate(
        content = { modifier ->
            DS.Button(
                properties = properties.value,
                state = state.value,
                modifier = modifier,
                onClick = {}
            )
        },
        controls = {
            TextField(
                value = label.value,
                onValueChange = { label.value = it; properties.value = properties.value.copy(label = rawData(it)) },
            )

            Text(text = "Sizes")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each sample button gets its own fresh Properties and State, so its look never
                // follows the preview. Its trailing lambda is onClick, which copies the preview
                // properties with the new size and keeps the current label.
                DS.Button(
                    properties = DSButton.Properties(rawData("XS")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.XS) }
                DS.Button(
                    properties = DSButton.Properties(rawData("Small")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.Small) }
                DS.Button(
                    properties = DSButton.Properties(rawData("Medium")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.Medium) }
                DS.Button(
                    properties = DSButton.Properties(rawData("Large")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.Large) }
                DS.Button(
                    properties = DSButton.Properties(rawData("XL")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.XL) }
                DS.Button(
                    properties = DSButton.Properties(rawData("XXL")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { properties.value = properties.value.copy(size = DSButton.Size.XXL) }
            }
            Text(text = "States")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Disabled changes only enabled, so a loading, pressed or inverted preview stays
                // that way.
                DS.Button(
                    properties = DSButton.Properties(rawData("Disabled")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { state.value = state.value.copy(enabled = false) }
                // Enabled clears loading as well, but leaves forcePressedState and inverted as
                // they were.
                DS.Button(
                    properties = DSButton.Properties(rawData("Enabled")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { state.value = state.value.copy(enabled = true, loading = false) }
                // Pressed also forces enabled on and loading off. No control in this screen sets
                // forcePressedState back to false.
                DS.Button(
                    properties = DSButton.Properties(rawData("Pressed")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { state.value = state.value.copy(forcePressedState = true, enabled = true, loading = false) }
                // Loading sets only loading, so enabled keeps whatever value was last chosen.
                DS.Button(
                    properties = DSButton.Properties(rawData("Loading")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { state.value = state.value.copy(loading = true) }
                // Inverted is only ever set to true here.
                DS.Button(
                    properties = DSButton.Properties(rawData("Inverted")),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp)) { state.value = state.value.copy(inverted = true) }
            }
        }
    )
}
