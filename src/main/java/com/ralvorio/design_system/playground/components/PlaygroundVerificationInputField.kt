package com.ralvorio.design_system.playground.components

import android.content.ClipData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.components.input.verification.VerificationInputField
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The opt-in is required because FlowRow, used for every row of controls, is part of the
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaygroundVerificationInputField() {
    // The clipboard is taken from the composition local once per composition and captured by the
    // copy buttons' click lambdas, which call setClip on it with a ClipEntry.
    val clipboardManager = LocalClipboardManager.current

    // The starting length of 6 is read in two places: it becomes verificationCodeLength, and the
    // Fill button uses it to trim its sample code.
    val codeLength = remember { mutableIntStateOf(6) }
    // Both flags start off, and each is the only source for its toggle switch's displayed
    // position.
    val showHelpText = remember { mutableStateOf(false) }
    val obfuscate = remember { mutableStateOf(false) }

    // The remember block runs only on the first composition, so reading codeLength and
    // showHelpText here sets only the starting Properties. Later writes to those holders do not
    // rebuild this value, which is why every handler below also copies propertiesState itself.
    // With the defaults the field starts at Medium size, length 6 and no help text.
    val propertiesState =
        remember {
            mutableStateOf(
                DSVerificationInputField.Properties(
                    size = DSVerificationInputField.Size.Medium,
                    verificationCodeLength = codeLength.value,
                    helpText =
                        if (showHelpText.value) {
                            // This help text and icon must stay identical to the builder in the
                            // Help Text toggle handler, or turning the toggle off and on again
                            // would show different content from the start.
                            DSBaseInputField.HelpTextProperties(
                                text = "Enter the verification code sent to your phone".rawData,
                                icon = DSIcon.Properties(icon = DSIcons.General.bills),
                            )
                        } else {
                            // A null helpText is how the field is told to show no help line at
                            // all.
                            null
                        },
                ),
            )
        }

    val inputState =
        remember {
            mutableStateOf(
                DSVerificationInputField.State(
                    text = TextFieldValue(""),
                    isEnabled = true,
                    hasError = false,
                    obfuscate = obfuscate.value,
                ),
            )
        }

    // The field is fully controlled. It shows inputState.value, and typed input appears only
    // because onValueChange writes the updated text back. Without that write the field would
    // keep showing the old text.
    PlaygroundComponentTemplate(content = { modifier ->
        DS.VerificationInputField(
            modifier = modifier.fillMaxWidth(),
            properties = propertiesState.value,
            state = inputState.value,
            onValueChange = { updatedText ->
                inputState.value = inputState.value.copy(text = updatedText)
            },
        )
    }, controls = {
        Text("Current Code: ${inputState.value.text.text}")

        Spacer(modifier = Modifier.height(16.dp))
        Text("Sizes")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The four size buttons each copy the properties and change only size, so code length
            // and help text are kept. inputState is left alone, so any typed text, error or
            // disabled look survives a size change.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "XL".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    propertiesState.value =
                        propertiesState.value.copy(
                            size = DSVerificationInputField.Size.XL,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Same pattern as XL, switching to Large.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Large".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    propertiesState.value =
                        propertiesState.value.copy(
                            size = DSVerificationInputField.Size.Large,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Medium is also the starting size, so pressing this first changes nothing visible.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Medium".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    propertiesState.value =
                        propertiesState.value.copy(
                            size = DSVerificationInputField.Size.Medium,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Same pattern, switching to Small.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Small".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    propertiesState.value =
                        propertiesState.value.copy(
                            size = DSVerificationInputField.Size.Small,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text("Code Length")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "4 digits".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    codeLength.value = 4
                    // Update properties and reset state when code length changes
                    propertiesState.value =
                        propertiesState.value.copy(
                            verificationCodeLength = codeLength.value,
                        )
                    // Reset the state to match the new code length
                    inputState.value =
                        DSVerificationInputField.State(
                            text = TextFieldValue(""),
                            isEnabled = true,
                            hasError = false,
                            obfuscate = inputState.value.obfuscate,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Same reset sequence as the 4-digit button, with length 6, which matches the starting
            // length.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "6 digits".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    codeLength.value = 6
                    // Update properties and reset state when code length changes
                    propertiesState.value =
                        propertiesState.value.copy(
                            verificationCodeLength = codeLength.value,
                        )
                    // Reset the state to match the new code length
                    inputState.value =
                        DSVerificationInputField.State(
                            text = TextFieldValue(""),
                            isEnabled = true,
                            hasError = false,
                            obfuscate = inputState.value.obfuscate,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Same reset sequence with length 8, which is longer than the Fill button's
            // six-character sample.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "8 digits".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    codeLength.value = 8
                    // Update properties and reset state when code length changes
                    propertiesState.value =
                        propertiesState.value.copy(
                            verificationCodeLength = codeLength.value,
                        )
                    // Reset the state to match the new code length
                    inputState.value =
                        DSVerificationInputField.State(
                            text = TextFieldValue(""),
                            isEnabled = true,
                            hasError = false,
                            obfuscate = inputState.value.obfuscate,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text("States")
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Enabled".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    inputState.value =
                        inputState.value.copy(
                            isEnabled = true,
                            hasError = false,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Disabled forces hasError to false, so these buttons can never produce a field that
            // is both disabled and in error.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Disabled".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    inputState.value =
                        inputState.value.copy(
                            isEnabled = false,
                            hasError = false,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // Error forces the field back to enabled, so the error look is always shown on an
            // editable field.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Error".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    inputState.value =
                        inputState.value.copy(
                            isEnabled = true,
                            hasError = true,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text("Options")
        FlowRow(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Obfuscate")
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(),
                state = DSToggleSwitch.State(toggleState = obfuscate.value),
                onClicked = { newState ->
                    val isChecked = newState.toggleState
                    obfuscate.value = isChecked
                    // Update the state with the new obfuscate value
                    inputState.value =
                        inputState.value.copy(
                            obfuscate = isChecked,
                        )
                },
            )

            Text("Help Text")
            // This switch works the same way. showHelpText keeps the switch position, and
            // propertiesState receives a new helpText, built when the switch is on and null when
            // it is off, while size and code length are kept.
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(),
                state = DSToggleSwitch.State(toggleState = showHelpText.value),
                onClicked = { newState ->
                    val isChecked = newState.toggleState
                    showHelpText.value = isChecked
                    // Update properties with new help text state
                    propertiesState.value =
                        propertiesState.value.copy(
                            helpText =
                                if (isChecked) {
                                    // Same text and icon as the initial builder, so toggling
                                    // reproduces exactly what the field would show had it started
                                    // with help text on.
                                    DSBaseInputField.HelpTextProperties(
                                        text =
                                            "Enter the verification code sent to your phone".rawData,
                                        icon =
                                            DSIcon.Properties(icon = DSIcons.General.bills),
                                    )
                                } else {
                                    null
                                },
                        )
                },
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text("Actions")

        // Current code display
        Text("Current Code: ${inputState.value.text.text}")

        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Clear".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    // Reset the verification field to empty state
                    inputState.value =
                        DSVerificationInputField.State(
                            text = TextFieldValue(""),
                            isEnabled = true,
                            hasError = false,
                            obfuscate = inputState.value.obfuscate,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Fill 123456".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    // Fill with a sample verification code
                    val sampleCode = "123456".take(codeLength.value)
                    inputState.value =
                        DSVerificationInputField.State(
                            text = TextFieldValue(sampleCode),
                            isEnabled = true,
                            hasError = false,
                            obfuscate = inputState.value.obfuscate,
                        )
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }

        // Copy and Paste Simulation
        Spacer(modifier = Modifier.height(16.dp))
        Text("Copy/Paste Simulation")
        Text(
            text = "Copy a code, then long-press the field to paste",
            modifier = Modifier.padding(vertical = 4.dp),
        )

        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The copy buttons only place plain text, labelled Verification Code, on the system
            // clipboard. They never touch inputState, so anything that reaches the field arrives
            // through its own paste handling and then onValueChange.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Copy 123456".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    val clipData = ClipData.newPlainText("Verification Code", "123456")
                    clipboardManager.setClip(ClipEntry(clipData))
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // A second all-digit code, so a paste can be seen to replace earlier field content.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Copy 987654".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    val clipData = ClipData.newPlainText("Verification Code", "987654")
                    clipboardManager.setClip(ClipEntry(clipData))
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // This clip mixes words and punctuation with a six-digit code, to show what the field
            // does when the pasted text is not digits alone.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Copy SMS Text".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    val clipData =
                        ClipData.newPlainText(
                            "Verification Code",
                            "Your verification code is 456789. Don't share this with anyone!",
                        )
                    clipboardManager.setClip(ClipEntry(clipData))
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
            // This clip is 11 digits, longer than any length the buttons offer (at most 8), to
            // show how the field handles pasted text that is too long.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = "Copy Overflow".rawData,
                    ),
                state = DSButton.State(),
                onClick = {
                    val clipData = ClipData.newPlainText("Verification Code", "12345678999")
                    clipboardManager.setClip(ClipEntry(clipData))
                },
                modifier = Modifier.padding(vertical = 2.dp),
            )
        }
    })
}
