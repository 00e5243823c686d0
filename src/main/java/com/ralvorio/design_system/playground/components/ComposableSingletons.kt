/*
 * Defines fixed composable content blocks for design-system playground screens. Each block lives
 * in a JVM static field on one object per screen, so every composition that reads the field gets
 * the same lambda instance. Most blocks are wrapped by composableLambdaInstance with a fixed
 * integer key; one is a plain lambda. The content ranges from button labels to a column of
 * credit-card fields in every size, a modal body and a stack of tinted tiles. Each field is
 * initialised when its object is first loaded, and no field reads or writes state held by another.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.card.CreditCardField
import com.ralvorio.design_system.components.input.card.DSCreditCardField
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Content for the clickable playground. The first two blocks run in RowScope, so they can fill a
 * row-shaped slot such as a button, and they show the "OK" and "Cancel" labels.
 */
object `ComposableSingletons$PlaygroundClickableKt` {
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            -407744011,
            false,
            @Composable fun RowScope.() { Text("OK") },
        )

    @JvmField
    val lambda2: ComposableLambda =
        composableLambdaInstance(
            -338096137,
            false,
            @Composable fun RowScope.() { Text("Cancel") },
        )

    /**
     * This block has no receiver, unlike the two above, so it fits a plain composable slot rather
     * than a RowScope one.
     */
    @JvmField
    val lambda3: ComposableLambda =
        composableLambdaInstance(
            541161595,
            false,
            @Composable { Text("Clickable Test") },
        )

    // Renders the clickable playground.
    @JvmField
    val lambda4: @Composable () -> Unit = { PlaygroundClickable() }
}

/**
 * Shows the credit-card field once for each text-field size, from XS through XL, inside a flow
 * row.
 */
object `ComposableSingletons$PlaygroundCreditCardFieldKt` {
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            203708530,
            false,
            @Composable fun FlowRowScope.() {
                // Each field gets a newly constructed State. All five trailing lambdas are empty,
                // so any callback the field invokes does nothing here. The 2dp vertical padding
                // keeps neighbouring fields apart when the flow row wraps them.
                DS.CreditCardField(
                    DSCreditCardField.Properties(rawData("XS"), size = DSTextField.Size.XS),
                    DSCreditCardField.State(),
                    Modifier.padding(vertical = 2.dp),
                    {},
                    {},
                    {},
                    {},
                    {},
                )
                DS.CreditCardField(
                    DSCreditCardField.Properties(rawData("Small"), size = DSTextField.Size.Small),
                    DSCreditCardField.State(),
                    Modifier.padding(vertical = 2.dp),
                    {},
                    {},
                    {},
                    {},
                    {},
                )
                DS.CreditCardField(
                    DSCreditCardField.Properties(rawData("Medium"), size = DSTextField.Size.Medium),
                    DSCreditCardField.State(),
                    Modifier.padding(vertical = 2.dp),
                    {},
                    {},
                    {},
                    {},
                    {},
                )
                DS.CreditCardField(
                    DSCreditCardField.Properties(rawData("Large"), size = DSTextField.Size.Large),
                    DSCreditCardField.State(),
                    Modifier.padding(vertical = 2.dp),
                    {},
                    {},
                    {},
                    {},
                    {},
                )
                // The label text passed through rawData matches the size constant, so each field
                // shows which size it renders.
                DS.CreditCardField(
                    DSCreditCardField.Properties(rawData("XL"), size = DSTextField.Size.XL),
                    DSCreditCardField.State(),
                    Modifier.padding(vertical = 2.dp),
                    {},
                    {},
                    {},
                    {},
                    {},
                )
            },
        )
}

/**
 * Body content shown inside the modal playground.
 */
object `ComposableSingletons$PlaygroundModalKt` {
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            -398242324,
            false,
            @Composable
            {
                // The unnamed null fills the third parameter of Properties in position. It sits
                // between the named size and alignment and the named description.
                renderContent(
                    theme = DS,
                    properties =
                        DSContent.Properties(
                            size = DSContent.Size.Medium,
                            alignment = DSLabel.Alignment.Left,
                            null,
                            description = rawData("This is the modal body content. You can add any content here."),
                        ),
                )
            },
        )
}

/**
 * Gives the tile-flow playground scrollable-looking body content built from theme background
 * colours.
 */
object `ComposableSingletons$PlaygroundTileFlowKt` {
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            919572641,
            false,
            @Composable
            {
                // The tiles stack vertically, and each one fills the width at 100dp high. Three
                // tiles therefore take 300dp of height. Each colour is resolved from the theme and
                // then has its alpha set to 0.5f, so anything behind a tile shows through at half
                // strength.
                Column {
                    // Three half-transparent tiles, one per background color
                    listOf(
                        DS.theme.colors.background.brand.primary.resolve().copy(alpha = 0.5f),
                        DS.theme.colors.background.secondary.resolve().copy(alpha = 0.5f),
                        DS.theme.colors.background.tertiary.resolve().copy(alpha = 0.5f),
                    ).forEachIndexed { index, color ->
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .background(color, RectangleShape),
                        ) {
                            // The index from forEachIndexed numbers the tiles from zero, so the
                            // second tile, with the secondary colour, reads "Body content 1".
                            // Modifier.align centres the text within its 100dp box.
                            Text(
                                text = "Body content $index",
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                    }
                }
            },
        )
}
