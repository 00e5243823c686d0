/*
 * Builds an interactive preview screen for the tile container, where buttons change the properties
 * and state that the tile is drawn with. Two remembered mutable holders keep one Properties value
 * and one State value. The component lambda reads both on each recomposition. The buttons in the
 * properties lambda replace them with copies that change a single field. Writing a new value makes
 * Compose recompose, so the tile redraws with the chosen background, corner radius, padding or
 * enabled flag. Each button sets a fixed value instead of toggling one, so a choice in one group
 * stays in place while another group changes.
 */
package com.ralvorio.design.system.v2.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.components.containers.tilecontainer.base.DSV2TileContainer
import com.ralvorio.design.system.v2.components.containers.tilecontainer.base.TileContainer
import com.ralvorio.design.system.v2.playground.ui.components.PlaygroundScaffold

/**
 * Takes no parameters and keeps every edit in local remembered state, so all choices go back to
 * their starting values when this composable leaves composition.
 */
@Composable
fun TilePlayground() {
    // remember keeps the same MutableState across recompositions; without it, each recomposition
    // would create a fresh default Properties and throw away the button edits.
    val properties = remember {
        // mutableStateOf is written fully qualified here and on the State line even though it is
        // also imported; both resolve to the same Compose function.
        androidx.compose.runtime.mutableStateOf(
            DSV2TileContainer.Properties()
        )
    }
    // State is held apart from Properties, so the Enabled and Disabled buttons write to a
    // different holder than the styling buttons and never overwrite their choices.
    val state = remember { androidx.compose.runtime.mutableStateOf(DSV2TileContainer.State()) }

    // The onClick lambdas below capture these token colours; the variable names only label the
    // five choices, while the values are brand and status background tokens, for example
    // surfaceColor is brand yellow.
    val surfaceColor = DSV2.Tokens.colors.bg.brand.yellow

    val onSurfaceColor = DSV2.Tokens.colors.bg.brand.green

    val primaryColor = DSV2.Tokens.colors.bg.brand.blue

    val secondaryColor = DSV2.Tokens.colors.bg.status.successLight

    val tertiaryColor = DSV2.Tokens.colors.bg.status.errorLight

    // This one gap token spaces the buttons in every FlowRow below.
    val buttonSpacing = DSV2.Tokens.spacing.gap.sm

    // The scaffold supplies a modifier that is extended here with md horizontal padding and then
    // full width; onClick is empty, so tapping the tile does nothing in this playground.
    PlaygroundScaffold(
        component = { modifier ->
            DSV2.Components.TileContainer(
                modifier = modifier
                    .padding(horizontal = DSV2.Tokens.spacing.padding.md)
                    .fillMaxWidth(),
                properties = properties.value,
                state = state.value,
                onClick = {},
                content = { Text(text = "Tile") }
            )
        },
        properties = {
            Text(
                text = "Background Color",
                style = DSV2.Tokens.typography.header.h5.toTextStyle()
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            ) {
                // This button stores null instead of a colour token, and null is the value behind
                // the option labelled Default (Card).
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = null) },
                    content = { Text("Default (Card)") }
                )
                // copy replaces only backgroundColor, so earlier choices stay: choosing LG and
                // then Brand Yellow gives a yellow tile with LG corners.
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = surfaceColor) },
                    content = { Text("Brand Yellow") }
                )
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = onSurfaceColor) },
                    content = { Text("Brand Green") }
                )
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = primaryColor) },
                    content = { Text("Brand Blue") }
                )
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = secondaryColor) },
                    content = { Text("Success Light") }
                )
                Button(
                    onClick = { properties.value = properties.value.copy(backgroundColor = tertiaryColor) },
                    content = { Text("Error Light") }
                )
            }

            Text(
                text = "Corner Radius",
                style = DSV2.Tokens.typography.header.h5.toTextStyle()
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            ) {
                // Each corner button stores one DSV2TileContainer.CornerRadius member and keeps
                // the current colour and padding.
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(cornerRadius = DSV2TileContainer.CornerRadius.None)
                    },
                    content = { Text("None") }
                )
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(cornerRadius = DSV2TileContainer.CornerRadius.SM)
                    },
                    content = { Text("SM") }
                )
                // The label marks MD as the default, but this group stores an explicit member
                // every time and has no null option like the background group.
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(cornerRadius = DSV2TileContainer.CornerRadius.MD)
                    },
                    content = { Text("MD (Default)") }
                )
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(cornerRadius = DSV2TileContainer.CornerRadius.LG)
                    },
                    content = { Text("LG") }
                )
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(cornerRadius = DSV2TileContainer.CornerRadius.Round)
                    },
                    content = { Text("Round") }
                )
            }

            Text(
                text = "Content Padding",
                style = DSV2.Tokens.typography.header.h5.toTextStyle()
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            ) {
                // Each padding button passes a single PaddingSize to ContentPadding.ofAll, so only
                // three ContentPadding values can be reached from this screen, one for each size.
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(contentPadding = DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.SNUG))
                    },
                    content = { Text("Snug") }
                )
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(contentPadding = DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.TIGHT))
                    },
                    content = { Text("Tight (Default)") }
                )
                Button(
                    onClick = {
                        properties.value =
                            properties.value.copy(contentPadding = DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.COMFORT))
                    },
                    content = { Text("Comfort") }
                )
            }

            Text(
                text = "State",
                style = DSV2.Tokens.typography.header.h5.toTextStyle()
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            ) {
                // Copying keeps any other State fields and flips only enabled, so pressing the
                // same button twice changes nothing.
                Button(
                    onClick = { state.value = state.value.copy(enabled = true) },
                    content = { Text("Enabled") }
                )
                // Disabling goes through State and not Properties, so the styling chosen above
                // stays as it is while enabled is false.
                Button(
                    onClick = { state.value = state.value.copy(enabled = false) },
                    content = { Text("Disabled") }
                )
            }
        }
    )
}
