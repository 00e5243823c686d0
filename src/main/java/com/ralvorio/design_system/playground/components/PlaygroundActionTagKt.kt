/*
 * Builds an interactive preview screen for the design system's action tag. The tag is drawn in the
 * template's content slot, and a set of controls below it edits the tag's inputs. Three remembered
 * holders drive the screen: the label string shown in the text field, the tag's Properties and its
 * State. Each control writes a new copy of Properties or State into its holder, and because the
 * tag reads both holders, every change recomposes it with the new values. The label is kept twice,
 * as a plain string for the text field and as raw data inside Properties, and the text field's
 * handler updates both together.
 */
@file:JvmName("PlaygroundActionTagKt")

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
import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaygroundActionTag() {
    // Seeds the first label. It is read only once, when properties is first created, so later
    // edits reach the tag only through the text field handler below.
    val buttonText = remember { mutableStateOf("Button text") }
    val properties = remember {
        mutableStateOf(
            DSActionTag.Properties(
                label = buttonText.value.rawData()
            )
        )
    }
    // Starts from State's defaults. Each state button changes one field on a copy, so a field set
    // by one button keeps its value when another button is pressed.
    val state = remember {
        mutableStateOf(
            DSActionTag.State()
        )
    }

    // The template hands a Modifier to content as it, and that Modifier is forwarded to the tag so
    // the template decides its placement. onClick is empty, so tapping the tag changes nothing on
    // this screen.
    PlaygroundComponentTemplate(
        content = {
            DS.ActionTag(properties = properties.value,
                state = state.value,
                modifier = it,
                onClick = {}
            )
        },
        controls = {
            TextField(
                value = buttonText.value,
                onValueChange = remember { { text: String ->
                    buttonText.value = text
                    // The handler is wrapped in remember, so the same lambda is reused across
                    // recompositions. It captures the holders rather than their values, so it
                    // always reads the current properties. For example, typing Go sets buttonText
                    // to Go and replaces only label, while size and leftSlot stay as they were.
                    properties.value = properties.value.copy(label = text.rawData()) } }
            )

            Text(text = "Sizes")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each size button copies Properties with only size changed, so the label and left
                // icon survive. Pressing XS and then Large leaves the tag at Large.
                DS.Button(properties = DSButton.Properties("XS".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        properties.value = properties.value.copy(size = DSActionTag.Size.XS) } }
                )
                DS.Button(properties = DSButton.Properties("Small".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        properties.value = properties.value.copy(size = DSActionTag.Size.Small) } }
                )
                DS.Button(properties = DSButton.Properties("Medium".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        properties.value = properties.value.copy(size = DSActionTag.Size.Medium) } }
                )
                DS.Button(properties = DSButton.Properties("Large".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        properties.value = properties.value.copy(size = DSActionTag.Size.Large) } }
                )
            }

            Text(text = "States")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Disabled and Enabled write the same enabled field, so whichever was pressed last
                // decides the value.
                DS.Button(properties = DSButton.Properties("Disabled".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        state.value = state.value.copy(enabled = false) } }
                )
                DS.Button(properties = DSButton.Properties("Enabled".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        state.value = state.value.copy(enabled = true) } }
                )
                DS.Button(properties = DSButton.Properties("Pressed".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        // Nothing here sets forcePressedState or isActive back to false. The Enabled and
                        // Disabled buttons change only isEnabled, so once set, these flags stay on
                        // until the screen leaves composition.
                        state.value = state.value.copy(forcePressedState = true) } }
                )
                // Sets isActive on the current State, alongside whatever enabled and
                // forcePressedState values are already there.
                DS.Button(properties = DSButton.Properties("Active".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        state.value = state.value.copy(isActive = true) } }
                )
            }

            Text(text = "Left Icon")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Shared base for the three icon buttons. Each one copies it with only type
                // changed, so context stays Contained and size stays Medium. Their click lambdas
                // are remembered with this value as the key, so a lambda is rebuilt only when the
                // key changes.
                val avatarState = DSAvatar.Properties(
                    context = Context.Contained,
                    type = DSAvatar.Type.Company,
                    size = DSAvatar.Size.Medium
                )
                DS.Button(properties = DSButton.Properties("Nothing".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { {
                        // A null leftSlot makes the tag render with no left icon.
                        properties.value = properties.value.copy(leftSlot = null) } }
                )

                // The base already has the Company type, so this copy only reproduces the base
                // value. Each press still writes a new Properties into the holder.
                DS.Button(properties = DSButton.Properties("Company".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember(avatarState) { {
                        properties.value = properties.value.copy(
                            leftSlot = avatarState.copy(type = DSAvatar.Type.Company)
                        ) } }
                )

                DS.Button(properties = DSButton.Properties("Image".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember(avatarState) { {
                        // The Image type wraps a drawable taken from DSIcons.Images.
                        properties.value = properties.value.copy(
                            leftSlot = avatarState.copy(type = DSAvatar.Type.Image(DSIcons.Images.image))
                        ) } }
                )

                DS.Button(properties = DSButton.Properties("Initial".rawData()),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember(avatarState) { {
                        // The Initial type takes two characters, here A and B.
                        properties.value = properties.value.copy(
                            leftSlot = avatarState.copy(type = DSAvatar.Type.Initial('A', 'B'))
                        ) } }
                )
            }
        }
    )
}
