/*
 * Renders a DSButtonGroup.Properties as a row or column of design-system buttons, spaced by the
 * theme's medium layout spacing. The composable first fixes the display order, then branches on
 * vertical, passing each DSButtonGroup.Button's fields straight to Button. A private preview draws
 * one list in three configurations.
 */
package com.ralvorio.design_system.components.actions.button_group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.ButtonGroup(
    properties: DSButtonGroup.Properties,
    modifier: Modifier = Modifier
) {
    // reversed() returns a new list and leaves the caller's list untouched, so [A, B, C] with
    // reverseSequence displays C, B, A.
    val buttons = if (properties.reverseSequence) properties.buttons.reversed() else properties.buttons
    if (properties.vertical) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spacing.layout.medium),
            horizontalAlignment = Alignment.Start
        ) {
            buttons.forEach {
                // In a column every button fills the width, whatever stretched says.
                Button(
                    properties = it.properties,
                    state = it.state,
                    modifier = Modifier.fillMaxWidth(),
                    testTags = it.testTags,
                    onClick = it.onClick
                )
            }
        }
    } else {
        // When stretched, the row fills the width and each button gets weight 1f, so three buttons
        // each take an equal third of the space left after spacing.
        Row(
            modifier = if (properties.stretched) modifier.fillMaxWidth() else modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.layout.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            buttons.forEach {
                Button(
                    properties = it.properties,
                    state = it.state,
                    modifier = if (properties.stretched) Modifier.weight(1f) else Modifier,
                    testTags = it.testTags,
                    onClick = it.onClick
                )
            }
        }

    }
}

@Composable
private fun ButtonGroupPreview(buttons: List<DSButtonGroup.Button>) {
    themedSurface {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The positional arguments are buttons, vertical and stretched, giving a vertical
            // group, a plain row and a stretched row.
            DS.ButtonGroup(DSButtonGroup.Properties(buttons, true, false))
            DS.ButtonGroup(DSButtonGroup.Properties(buttons, false, false))
            DS.ButtonGroup(DSButtonGroup.Properties(buttons, false, true))
        }
    }
}
