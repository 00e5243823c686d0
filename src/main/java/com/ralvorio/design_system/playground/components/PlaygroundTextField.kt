/*
 * Builds an interactive playground for the design-system text field, with a live DS.TextField
 * preview above a panel of controls that edit it. Each control's raw value (label, placeholder,
 * helper text, switch flags) is kept in its own local state. Each control handler writes that raw
 * value and also copies the matching part of one immutable properties object or one state object.
 * The preview reads only properties and state, so a control changes the preview only through those
 * copies. Typed text flows back from the preview's change callback into state.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.theme.DS

/**
 * The opt-in is required because the control panel lays out its button and switch rows with
 * FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaygroundTextField() {
    // These values only seed properties and state on first composition, because the remember
    // blocks run once. Later changes to them do not rebuild properties, so every handler below
    // copies properties itself.
    var content by remember { mutableStateOf("") }
    var labelText by remember { mutableStateOf("Label") }
    var placeholderText by remember { mutableStateOf("Placeholder text") }
    var helperText by remember { mutableStateOf("Help text") }
    // Only the limit switch reads this value, and it passes either 50 or null through takeIf. For
    // example, with the switch off the help row gets characterLimit = null.
    var characterLimit by remember { mutableStateOf(50) }

    // showHelperText starts true and showCharacterLimit starts false, matching the help row built
    // below: help text is present and no limit is set.
    var showCharacterLimit by remember { mutableStateOf(false) }
    var showHelperText by remember { mutableStateOf(true) }
    var showLeftIcon by remember { mutableStateOf(false) }
    var showRightIconButton by remember { mutableStateOf(false) }

    // Properties and state are held as state themselves and updated by the controls below.
    var properties by remember {
        // The initial help row is built from the seeds above, so the preview starts with "Help
        // text" and, since showCharacterLimit is false, a null character limit.
        mutableStateOf(
            DSTextField.Properties(
                labelText = rawData(labelText),
                placeholderText = rawData(placeholderText),
                helpProperties = DSTextField.HelpRowProperties(
                    rawData(helperText),
                    characterLimit = characterLimit.takeIf { showCharacterLimit },
                ),
            )
        )
    }
    // State starts from the empty content string; the remaining State fields take whatever
    // defaults DSTextField.State declares.
    var state by remember { mutableStateOf(DSTextField.State(content)) }
    PlaygroundComponentTemplate(
        { modifier ->
            DS.TextField(
                properties,
                state,
                modifier.fillMaxWidth(),
                { newValue ->
                    content = newValue.content
                    // Copying state, instead of building a new State, keeps enabled and hasError
                    // when the user types, so an error or disabled setting survives each
                    // keystroke.
                    state = state.copy(content = newValue.content)
                },
            )
        },
    ) {
        Text("Label")
        TextField(
            labelText,
            {
                // The raw string feeds this editor's own value, and the rawData-wrapped copy feeds
                // the preview; both must be updated or the editor and the preview drift apart.
                labelText = it
                properties = properties.copy(labelText = rawData(it))
            },
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        Text("Placeholder")
        TextField(
            placeholderText,
            {
                // Mirrors the label editor: the raw text for this field and a rawData copy in
                // properties.
                placeholderText = it
                properties = properties.copy(placeholderText = rawData(it))
            },
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        Text("Sizes")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each size button replaces only size, so label, icons, help row and keyboard options
            // carry over. Pressing the current size again just reassigns the same value.
            DS.Button(DSButton.Properties(rawData("XXL")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.XXL)
            }
            DS.Button(DSButton.Properties(rawData("XL")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.XL)
            }
            DS.Button(DSButton.Properties(rawData("Large")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.Large)
            }
            DS.Button(DSButton.Properties(rawData("Medium")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.Medium)
            }
            DS.Button(DSButton.Properties(rawData("Small")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.Small)
            }
            DS.Button(DSButton.Properties(rawData("XS")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(size = DSTextField.Size.XS)
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("States")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Enabled is the only button that clears hasError. Disabled leaves hasError unchanged
            // and Error leaves enabled unchanged, so the two combine. For example, Error then
            // Disabled gives enabled = false, hasError = true, and only Enabled resets both.
            DS.Button(DSButton.Properties(rawData("Enabled")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                state = state.copy(enabled = true, hasError = false)
            }
            DS.Button(DSButton.Properties(rawData("Disabled")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                state = state.copy(enabled = false)
            }
            DS.Button(DSButton.Properties(rawData("Error")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                state = state.copy(hasError = true)
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("Keyboard Types")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            DS.Button(DSButton.Properties(rawData("Text")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                // Each button replaces keyboardOptions with a fresh KeyboardOptions that sets only
                // keyboardType, so every other keyboard option returns to its KeyboardOptions
                // default.
                properties = properties.copy(keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text))
            }
            DS.Button(DSButton.Properties(rawData("Number")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
            DS.Button(DSButton.Properties(rawData("Email")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            }
            DS.Button(DSButton.Properties(rawData("Phone")), DSButton.State(), Modifier.padding(vertical = 2.dp)) {
                properties = properties.copy(keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
            }
        }
        Spacer(Modifier.height(16.dp))
        Column {
            Text("Help Text Options")
            FlowRow(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text("Show Help Text")
                // The switch callback's value is destructured into checked. Off sets
                // helpProperties to null, which drops the whole help row from the preview. On
                // rebuilds the row from the current helperText and limit flag.
                DS.ToggleSwitch(DSToggleSwitch.Properties(), DSToggleSwitch.State(showHelperText)) { (checked) ->
                    showHelperText = checked
                    properties = properties.copy(
                        helpProperties = if (checked) {
                            DSTextField.HelpRowProperties(
                                rawData(helperText),
                                characterLimit = characterLimit.takeIf { showCharacterLimit },
                            )
                        } else {
                            null
                        },
                    )
                }
            }
            // The helper-text editor and the limit switch are composed only while help is shown.
            // So helperText and showCharacterLimit cannot change while helpProperties is null.
            if (showHelperText) {
                TextField(
                    helperText,
                    {
                        // A new HelpRowProperties is built rather than copied, so the limit is
                        // passed again from showCharacterLimit. Without it, editing the text would
                        // drop an active limit.
                        helperText = it
                        properties = properties.copy(
                            helpProperties = DSTextField.HelpRowProperties(
                                rawData(it),
                                characterLimit = characterLimit.takeIf { showCharacterLimit },
                            ),
                        )
                    },
                    Modifier.fillMaxWidth(),
                )
                FlowRow(
                    modifier = Modifier.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text("Character Limit")
                    // Toggling the limit rebuilds the help row with the current helperText. For
                    // example, checked = true gives characterLimit = 50, and checked = false gives
                    // null.
                    DS.ToggleSwitch(DSToggleSwitch.Properties(), DSToggleSwitch.State(showCharacterLimit)) { (checked) ->
                        showCharacterLimit = checked
                        // Reading checked here gives the same result as reading
                        // showCharacterLimit, which was just assigned from it.
                        properties = properties.copy(
                            helpProperties = DSTextField.HelpRowProperties(
                                rawData(helperText),
                                characterLimit = characterLimit.takeIf { checked },
                            ),
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Text("Icons")
        FlowRow(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Left Icon")
            // On adds a single Search vector icon wrapped in DSIcon.Properties, replacing any
            // existing leftIcons list.
            DS.ToggleSwitch(DSToggleSwitch.Properties(), DSToggleSwitch.State(showLeftIcon)) { (checked) ->
                showLeftIcon = checked
                // The toggle maps straight to the icon, with an empty list removing it; the right
                // icon below follows the same rule.
                properties = properties.copy(leftIcons = if (checked) listOf(DSIcon.Properties(icon = ofVector(Icons.Default.Search))) else listOf())
            }
            Text("Right Icon Button")
            // On sets rightIconButtons to one RightIconButton wrapping DSIconButton.Properties
            // with the Clear vector. Off empties the list, and the preview reads these icon lists
            // from properties alone.
            DS.ToggleSwitch(DSToggleSwitch.Properties(), DSToggleSwitch.State(showRightIconButton)) { (checked) ->
                showRightIconButton = checked
                properties = properties.copy(rightIconButtons = if (checked) listOf(DSTextField.RightIconButton(DSIconButton.Properties(icon = DSIcon.Properties(icon = ofVector(Icons.Default.Clear))))) else listOf())
            }
        }
    }
}
