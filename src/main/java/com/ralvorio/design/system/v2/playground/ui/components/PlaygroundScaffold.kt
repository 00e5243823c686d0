/*
 * Lays out a component playground screen. The top 30% shows the component under test, and the rest
 * is a scrolling panel of controls. Two pieces of remembered state, a boundary toggle and a
 * background colour, are changed by the panel's switch and buttons and read by the preview box.
 * Callers supply only the component and its property editors. The component receives a Modifier it
 * must apply, and the editors are placed below the built-in controls.
 */
package com.ralvorio.design.system.v2.playground.ui.components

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design.system.v2.DSV2

@Composable
internal fun PlaygroundScaffold(
    component: @Composable (with: Modifier) -> Unit,
    properties: @Composable ColumnScope.() -> Unit
) {
    // Held with `remember`, not `rememberSaveable`, so the value lasts across recompositions but
    // resets once the scaffold leaves composition.
    var showBoundaries by remember { mutableStateOf(false) }
    // Starts as `Color.Unspecified`, and the Reset button returns it to that value; White and
    // Black overwrite it.
    var backgroundColor: Color by remember { mutableStateOf(Color.Unspecified) }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Preview area for the component, taking 30% of the height
        Box(
            modifier = Modifier
                .fillMaxHeight(0.3f)
                .fillMaxWidth()
                .background(color = backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The component gets a fresh Modifier rather than one derived from the box. The red
            // border therefore appears only if the component passes this Modifier to its own
            // layout.
            component(
                if (showBoundaries) {
                    Modifier.border(
                        width = 2.dp,
                        color = Color.Red,
                    )
                } else {
                    Modifier
                }
            )
        }
        // `fillMaxHeight` here takes the height left after the 30% preview. Padding is applied
        // before `verticalScroll`, so the 16dp inset stays fixed while the content scrolls inside
        // it.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = "Show boundaries",
                style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch writes straight into `showBoundaries`. That triggers recomposition of
                // the preview with or without the border Modifier.
                Switch(
                    checked = showBoundaries,
                    onCheckedChange = { showBoundaries = it })
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                TextButton(
                    onClick = { backgroundColor = Color.White },
                    content = {
                        Text(
                            text = "White",
                            style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
                        )
                    }
                )
                TextButton(
                    onClick = { backgroundColor = Color.Black },
                    content = {
                        Text(
                            text = "Black",
                            style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
                        )
                    }
                )
                // Returns the preview background to its initial unspecified colour instead of
                // choosing a third colour.
                TextButton(
                    onClick = { backgroundColor = Color.Unspecified },
                    content = {
                        Text(
                            text = "Reset",
                            style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
                        )
                    }
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Invoked with this inner Column as the `ColumnScope` receiver. Caller-provided
                // property controls are therefore stacked 16dp apart, separate from the 12dp
                // spacing of the built-in controls above.
                properties()
            }
        }
    }
}
