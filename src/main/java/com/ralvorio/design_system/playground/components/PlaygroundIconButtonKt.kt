/*
 * Builds a playground page for the icon button by passing a live DS.IconButton preview and a panel
 * of control buttons into PlaygroundComponentTemplate. Two remembered holders, one for properties
 * and one for state, are the only link between the controls and the preview, which reads both on
 * each composition. In the "Sizes" row, each button hands the properties holder to
 * PlaygroundPropertiesUpdater with an integer from 19 to 24. In the "States" row, each button
 * hands the state holder to it with an integer from 25 to 28.
 */
@file:JvmName("PlaygroundIconButtonKt")

package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun PlaygroundIconButton() {
    // This value is built on every composition but is read only when the remember block below
    // first runs, so later instances are unused.
    val iconProperties = DSIcon.Properties(icon = DSIcons.Shapes.placeholder)
    // remember keeps whichever properties the size controls set when the page recomposes; the
    // preview starts with just the placeholder icon and the defaults of DSIconButton.Properties.
    val properties = remember {
        mutableStateOf(
            DSIconButton.Properties(
                icon = iconProperties
            )
        )
    }
    // Held apart from the properties so the state controls can update it without touching the
    // chosen size.
    val state = remember {
        mutableStateOf(DSIconButton.State())
    }
    // The template supplies the Modifier that arrives as it, and the preview passes it straight
    // through, so the template decides where and how the preview is placed.
    PlaygroundComponentTemplate(
        content = {
            DS.IconButton(
                properties = properties.value,
                state = state.value,
                modifier = it,
                onClick = remember { {} }
            )
        },
        controls = {
            Text(text = "Sizes")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each control button gets a fixed label and a fresh default DSButton.State, so
                // the controls look the same whichever size is currently selected. Its updater is
                // remembered, so the integer it is built with stays bound for the life of the
                // page.
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("XS")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 19) }
                )
                // The same pattern as the XS button, with the properties holder and the next
                // integer.
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Small")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 20) }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Medium")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 21) }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Large")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 22) }
                )
                // The size buttons run through 24 in order, matching the order of their labels.
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("XL")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 23) }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("XXL")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(properties, 24) }
                )
            }
            Text(text = "States")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // From here on, the updater is built over the state holder rather than the
                // properties holder, so these buttons act on the preview's State.
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Disabled")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(state, 25) }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Enabled")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember {
                        // The remember block spans lines here, but it makes the same single
                        // remembered updater as the other buttons.
                        PlaygroundPropertiesUpdater(state, 26)
                    }
                )
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Pressed")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(state, 27) }
                )
                // The last control ends the integer sequence at 28. Every button in this row
                // shares the one state holder that the preview reads.
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData("Active")
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(vertical = 2.dp),
                    onClick = remember { PlaygroundPropertiesUpdater(state, 28) }
                )
            }
        }
    )
}
