/*
 * Implements a three-step component browser: a list of groups, then the components of the chosen
 * group, then a demo of the chosen component. All three screens share one
 * MutableState<PlaygroundMetadata>. Each list screen stores its pick with copy() before navigating
 * by route name, and the next screen reads that pick back. PlaygroundCanvas is a separate layout
 * host that places a preview box above a scrolling control panel.
 */
package com.ralvorio.design_system.playground

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.playground.components.PlaygroundActionTag
import com.ralvorio.design_system.playground.components.PlaygroundButton
import com.ralvorio.design_system.playground.components.PlaygroundButtonGroup
import com.ralvorio.design_system.playground.components.PlaygroundClickable
import com.ralvorio.design_system.playground.components.PlaygroundCreditCardField
import com.ralvorio.design_system.playground.components.PlaygroundCreditCardFieldV2
import com.ralvorio.design_system.playground.components.PlaygroundIconButton
import com.ralvorio.design_system.playground.components.PlaygroundModal
import com.ralvorio.design_system.playground.components.PlaygroundSuperRadioGroup
import com.ralvorio.design_system.playground.components.PlaygroundTextField
import com.ralvorio.design_system.playground.components.PlaygroundTileFlow
import com.ralvorio.design_system.playground.components.PlaygroundVerificationInputField
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * First screen of the browser; it only writes currentGroup, and it leaves any currentComponent
 * already in the metadata untouched.
 */
@Composable
fun PlaygroundGroupList(
    navController: NavHostController, playgroundMetadata: MutableState<PlaygroundMetadata>
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each group's enum name is the button label; every group opens the ComponentGroupList
        // route. The metadata is written before navigating so the destination reads the chosen group.
        PlaygroundGroup.values().forEach {
            DS.Button(
                properties = DSButton.Properties(
                    label = rawData(it.name)
                ),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    playgroundMetadata.value = playgroundMetadata.value.copy(currentGroup = it)
                    navController.navigate("ComponentGroupList")
                }
            )
        }
    }
}

/**
 * Lists the chosen group's components, writes the tapped one into currentComponent, then opens the
 * ShowComponent route.
 */
@Composable
fun ComponentGroupList(
    navController: NavController, playgroundMetadata: MutableState<PlaygroundMetadata>
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // valueOf looks the constant up again by its own name, so it returns the stored group
        // unchanged. If currentGroup is null, the empty string matches no constant and valueOf
        // throws IllegalArgumentException. This screen therefore needs PlaygroundGroupList to have
        // set the group first.
        PlaygroundGroup.valueOf(playgroundMetadata.value.currentGroup?.name ?: "").components.forEach {
            // Labels are the raw constant names, for example a component named CreditCardFieldV2
            // shows as "CreditCardFieldV2".
            DS.Button(
                properties = DSButton.Properties(
                    label = rawData(it.name)
                ),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    playgroundMetadata.value = playgroundMetadata.value.copy(currentComponent = it)
                    navController.navigate("ShowComponent")
                }
            )
        }
    }
}

/**
 * Picks which demo to draw from currentComponent alone; it takes no navigation argument.
 */
@Composable
fun ShowComponent(playgroundMetadata: MutableState<PlaygroundMetadata>) {
    // The else branch catches a null currentComponent and any component without a case below, and
    // shows placeholder text instead. A new component therefore needs its own branch here to get a
    // real demo.
    when (playgroundMetadata.value.currentComponent) {
        PlaygroundComponent.Button -> PlaygroundButton()
        PlaygroundComponent.ActionTag -> PlaygroundActionTag()
        PlaygroundComponent.IconButton -> PlaygroundIconButton()
        PlaygroundComponent.ButtonGroup -> PlaygroundButtonGroup()
        PlaygroundComponent.CreditCardField -> PlaygroundCreditCardField()
        PlaygroundComponent.CreditCardFieldV2 -> PlaygroundCreditCardFieldV2()
        PlaygroundComponent.Clickable -> PlaygroundClickable()
        PlaygroundComponent.Modal -> PlaygroundModal()
        PlaygroundComponent.TileFlow -> PlaygroundTileFlow()
        PlaygroundComponent.SuperRadioGroup -> PlaygroundSuperRadioGroup()
        PlaygroundComponent.TextField -> PlaygroundTextField()
        PlaygroundComponent.VerificationInputField -> PlaygroundVerificationInputField()
        else -> Text("Component not yet implemented")
    }
}

/**
 * renderComponent receives a Modifier it must apply for the boundary border to show.
 * renderControls runs inside a Column, so it can use ColumnScope modifiers.
 */
@Composable
fun PlaygroundCanvas(
    renderComponent: @Composable (modifier: Modifier) -> Unit,
    renderControls: @Composable ColumnScope.() -> Unit
) {
    // Both states are remembered per canvas, so the switch and background choice reset to off and
    // dark gray whenever the canvas leaves composition.
    val showBoundaries = remember { mutableStateOf(false) }
    val backgrondColor = remember { mutableStateOf(Color.DarkGray) }

    // The preview box claims 30% of the height. The control column's fillMaxHeight then fills what
    // the Column has left, so an 800dp screen gives a 240dp preview and 560dp of controls.
    Column(modifier = Modifier.fillMaxSize()) {
        // Preview area for the rendered component
        Box(
            modifier = Modifier
                .fillMaxHeight(0.3f)
                .fillMaxWidth()
                .background(backgrondColor.value, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A fresh Modifier is built on each recomposition, so flipping the switch adds or
            // removes the 2dp blue border at once.
            renderComponent(if (showBoundaries.value) Modifier.border(2.dp, Color.Blue) else Modifier)
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Show boundaries")
                // The switch writes straight into showBoundaries, which recomposes the preview
                // above.
                Switch(checked = showBoundaries.value, onCheckedChange = { showBoundaries.value = it })
            }

            // Three fixed background presets let a component be checked against dark, light and
            // white backdrops.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                DS.Button(
                    properties = DSButton.Properties(label = rawData("Dark gray")),
                    state = DSButton.State(),
                    onClick = { backgrondColor.value = Color.DarkGray }
                )
                DS.Button(
                    properties = DSButton.Properties(label = rawData("White")),
                    state = DSButton.State(),
                    onClick = { backgrondColor.value = Color.White }
                )
                DS.Button(
                    properties = DSButton.Properties(label = rawData("Light gray")),
                    state = DSButton.State(),
                    onClick = { backgrondColor.value = Color.LightGray }
                )
            }

            // The caller's controls get their own 16dp spacing and sit below the switch and color
            // buttons, inside the same scroll area.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                renderControls()
            }
        }
    }
}
