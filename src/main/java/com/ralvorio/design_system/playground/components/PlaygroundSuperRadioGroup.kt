/*
 * Builds an interactive playground for the super radio group. Six remembered state holders drive a
 * five-option group in the first lambda, and a second lambda of buttons and toggle switches writes
 * to those same holders. Each input gets its selected, enabled and error flags by comparing its
 * fixed position with one shared index, so a single write updates every input on the next
 * recomposition. The group reports taps through onSelected, which stores the tapped index in the
 * selection state, so preview and controls share one source of truth.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * All state is local and held with remember. The values survive recomposition but start over
 * whenever the playground leaves and re-enters composition: no selection, vertical orientation,
 * group enabled, unequal heights, no error and nothing disabled.
 */
@Composable
fun PlaygroundSuperRadioGroup() {
    // Index states use -1 for "no option"
    val selectedOptionIndex = remember {
        // A single index rather than one boolean per input keeps selection exclusive. Setting it
        // to 3 makes only input 3 report selected, and no loop is needed to clear the others.
        mutableIntStateOf(-1)
    }
    val orientation = remember {
        // Applies to the group as a whole through Properties.orientation. Input 4 sets its own
        // orientation in its properties and does not read this state.
        mutableStateOf<Orientation>(Orientation.Vertical)
    }
    val shouldEnableRadioButtons = remember {
        // Feeds only the group-level DSSuperRadioGroup.State. It is separate from the per-input
        // enabled flags, which come from disabledRadioButtonIndex.
        mutableStateOf(true)
    }
    val shouldSetSameHeight = remember {
        // Passed as shouldMakeAllRadioButtonsEqualHeight. The inputs have mixed lead slots, and
        // only some carry trailing text, so their content differs.
        mutableStateOf(false)
    }
    val errorRadioButtonIndex = remember {
        // Compared with each input's position. The default -1 matches none of the positions 0 to
        // 4, so no input shows an error until a control writes a real index.
        mutableIntStateOf(-1)
    }
    val disabledRadioButtonIndex = remember {
        // The test is inverted: an input is enabled when this index differs from its position. So
        // -1 leaves all five enabled, and 2 disables only input 2.
        mutableIntStateOf(-1)
    }
    // The first lambda renders the component under test and the second renders the controls. Both
    // close over the same state holders, so a write from a control is read by the preview when it
    // next recomposes.
    return PlaygroundComponentTemplate(
        {
            // Lets the preview area scroll vertically, so the group stays reachable when it needs
            // more height than the space it is given.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Base content for the inputs. Every input actually uses a Medium copy of it, so
                // this Large instance only serves as the template for those copies.
                val contentProperties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = "Label".rawData(),
                    description = "Description".rawData()
                )
                // Centre-aligned trailing text, attached only to inputs 1 and 4. Input 4 copies
                // it, restating the same Center alignment.
                val trailingProperties = DSContent.Properties(
                    alignment = DSLabel.Alignment.Center,
                    label = "Trailing".rawData()
                )
                // copy leaves contentProperties untouched. One Medium instance is shared by inputs
                // 0 to 3, and input 4 derives its own centre-aligned copy from it.
                val smallContentProperties =
                    contentProperties.copy(size = DSContent.Size.Medium)
                // Passed as the group's modifier, adding medium inset padding taken from the
                // theme's spacing scale.
                val modifier = Modifier.padding(DS.spacing.inset.medium)
                // Five tag entries, listed in the same order as the five inputs below. Each sets
                // only the content label tag, taken from SuperRadioTestTags. Adding or removing an
                // input without editing this list leaves the two lists with different lengths.
                val testTags = DSSuperRadioGroup.TestTags(
                    inputTags = listOf(
                        DSSuperRadioGroup.SuperRadioInput.TestTags(
                            contentTestTags = DSContent.TestTags(
                                label = SuperRadioTestTags.Input1.value
                            )
                        ),
                        DSSuperRadioGroup.SuperRadioInput.TestTags(
                            contentTestTags = DSContent.TestTags(
                                label = SuperRadioTestTags.Input2.value
                            )
                        ),
                        DSSuperRadioGroup.SuperRadioInput.TestTags(
                            contentTestTags = DSContent.TestTags(
                                label = SuperRadioTestTags.Input3.value
                            )
                        ),
                        DSSuperRadioGroup.SuperRadioInput.TestTags(
                            contentTestTags = DSContent.TestTags(
                                label = SuperRadioTestTags.Input4.value
                            )
                        ),
                        DSSuperRadioGroup.SuperRadioInput.TestTags(
                            contentTestTags = DSContent.TestTags(
                                label = SuperRadioTestTags.Input5.value
                            )
                        )
                    )
                )
                // The inputs differ in lead slot. Input 0 has a large contained avatar showing an
                // icon; 1 and 3 have a radio with default properties and state; 2 passes no lead
                // slot; 4 has a radio with its own vertical orientation and centred labels. Inputs
                // 1 and 4 also carry trailing text. Every State block follows the same pattern
                // with its own position; for example, an errorRadioButtonIndex of 1 sets showError
                // only on input 1. onSelected discards its second argument and stores the index,
                // so tapping input 2 marks only input 2 as selected.
                DS.SuperRadioGroupContent(
                    modifier = modifier,
                    testTags = testTags,
                    properties = DSSuperRadioGroup.Properties(
                        inputs = listOf(
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                                        properties = DSAvatar.Properties(
                                            context = Context.Contained,
                                            type = DSAvatar.Type.IconProperties(
                                                icon = DSIcon.Properties(
                                                    icon = DSIcons.Social.platformGoogleColor
                                                )
                                            ),
                                            size = DSAvatar.Size.Large
                                        )
                                    ),
                                    contentProperties = smallContentProperties
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    enabled =
                                        disabledRadioButtonIndex.intValue != 0,
                                    selected =
                                        selectedOptionIndex.intValue == 0,
                                    showError =
                                        errorRadioButtonIndex.intValue == 0
                                )
                            ),
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Radio(
                                        properties = DSBaseInputControl.Properties(),
                                        state = DSBaseInputControl.State()
                                    ),
                                    contentProperties = smallContentProperties,
                                    trailingProperties = trailingProperties
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    enabled =
                                        disabledRadioButtonIndex.intValue != 1,
                                    selected =
                                        selectedOptionIndex.intValue == 1,
                                    showError =
                                        errorRadioButtonIndex.intValue == 1
                                )
                            ),
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    contentProperties = smallContentProperties
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    enabled =
                                        disabledRadioButtonIndex.intValue != 2,
                                    selected =
                                        selectedOptionIndex.intValue == 2,
                                    showError =
                                        errorRadioButtonIndex.intValue == 2
                                )
                            ),
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Radio(
                                        properties = DSBaseInputControl.Properties(),
                                        state = DSBaseInputControl.State()
                                    ),
                                    contentProperties = smallContentProperties
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    enabled =
                                        disabledRadioButtonIndex.intValue != 3,
                                    selected =
                                        selectedOptionIndex.intValue == 3,
                                    showError =
                                        errorRadioButtonIndex.intValue == 3
                                )
                            ),
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Radio(
                                        properties = DSBaseInputControl.Properties(),
                                        state = DSBaseInputControl.State()
                                    ),
                                    orientation = Orientation.Vertical,
                                    contentProperties = smallContentProperties.copy(
                                        alignment = DSLabel.Alignment.Center
                                    ),
                                    trailingProperties = trailingProperties.copy(
                                        alignment = DSLabel.Alignment.Center
                                    )
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    enabled =
                                        disabledRadioButtonIndex.intValue != 4,
                                    selected =
                                        selectedOptionIndex.intValue == 4,
                                    showError =
                                        errorRadioButtonIndex.intValue == 4
                                )
                            )
                        ),
                        orientation = orientation.value,
                        shouldMakeAllRadioButtonsEqualHeight =
                        shouldSetSameHeight.value
                    ),
                    state = DSSuperRadioGroup.State(
                        enabled = shouldEnableRadioButtons.value
                    ),
                    onSelected = { index, _ ->
                        selectedOptionIndex.intValue = index
                    }
                )
            }
        },
        {
            // Each control section is a plain Text heading followed by a FlowRow. The FlowRow
            // wraps its items onto new lines when the width runs out and spaces them 4 dp apart.
            Text(text = "Orientation")
            FlowRow(
                modifier = Modifier.padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Writes a fixed value rather than toggling, so pressing Vertical while already
                // vertical leaves the state as it is.
                DS.Button(properties = DSButton.Properties(
                        label = "Vertical".rawData()
                    ),
                    state = DSButton.State(),
                    onClick = {
                        orientation.value = Orientation.Vertical
                    }
                )
                // Changes only the group-level orientation. Input 4 keeps the vertical orientation
                // set in its own properties.
                DS.Button(properties = DSButton.Properties(
                        label = "Horizontal".rawData()
                    ),
                    state = DSButton.State(),
                    onClick = {
                        orientation.value = Orientation.Horizontal
                    }
                )
            }
            Text(text = "Same height")
            FlowRow(
                modifier = Modifier.padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The switch state is rebuilt from shouldSetSameHeight on every recomposition.
                // onClicked copies the toggleState reported by the callback back into it; without
                // that write, the shown state would never change.
                DS.ToggleSwitch(properties = DSToggleSwitch.Properties(),
                    state = DSToggleSwitch.State(
                        toggleState = shouldSetSameHeight.value
                    ),
                    onClicked = {
                        shouldSetSameHeight.value = it.toggleState
                    }
                )
            }
            // Section for the group-level enabled flag, independent of the per-option disabled
            // buttons further down.
            Text(text = "Enabled State")
            FlowRow(
                modifier = Modifier.padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Works like the same-height switch, but here drives the group-level enabled flag.
                // Turning it off does not touch the per-input enabled values derived from
                // disabledRadioButtonIndex.
                DS.ToggleSwitch(properties = DSToggleSwitch.Properties(),
                    state = DSToggleSwitch.State(
                        toggleState = shouldEnableRadioButtons.value
                    ),
                    onClicked = {
                        shouldEnableRadioButtons.value = it.toggleState
                    }
                )
            }
            // Section that picks which single input shows an error, using the shared error index.
            Text(text = "Error State")
            FlowRow(
                modifier = Modifier.padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // repeat passes the indices 0, 1 and 2, so the labels read Option 0 to Option 2
                // and each button writes its own index. Only one input can show an error at a
                // time, because each press overwrites the previous index.
                repeat(times = 3) { index: Int ->
                    DS.Button(properties = DSButton.Properties(
                            label = "Option $index".rawData()
                        ),
                        state = DSButton.State(),
                        onClick = {
                            errorRadioButtonIndex.intValue = index
                        }
                    )
                }
            }
            // Restores the -1 default, which matches no input position, so showError becomes false
            // for all five.
            DS.Button(properties = DSButton.Properties(
                    label = "Clear error".rawData()
                ),
                state = DSButton.State(),
                onClick = {
                    errorRadioButtonIndex.intValue = -1
                }
            )
            // Section that picks which single input is disabled, using the shared disabled index.
            Text(text = "Disabled State")
            FlowRow(
                modifier = Modifier.padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Uses the same three indices as the error buttons. Only one input can be disabled
                // at a time, because a new press replaces the stored index.
                repeat(times = 3) { index: Int ->
                    DS.Button(properties = DSButton.Properties(
                            label = "Option $index".rawData()
                        ),
                        state = DSButton.State(),
                        onClick = {
                            disabledRadioButtonIndex.intValue = index
                        }
                    )
                }
            }
            // Writes -1 back, which differs from every position, so each input's own enabled flag
            // becomes true again.
            DS.Button(properties = DSButton.Properties(
                    label = "Clear disabled".rawData()
                ),
                state = DSButton.State(),
                onClick = {
                    disabledRadioButtonIndex.intValue = -1
                }
            )
        }
    )
}
