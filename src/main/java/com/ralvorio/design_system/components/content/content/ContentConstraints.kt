/*
 * Builds the ConstraintLayout rules for a label row stacked above a description row, each with an
 * optional icon beside its text, and a helper that places a Placeable at Dp offsets. Children are
 * matched by the ids "label", "iconLabel", "description" and "iconDescription", so composables
 * must use exactly these layout ids to be constrained. A bottom barrier over the label row decides
 * where the description row starts, and the appearance setting decides where each icon sits.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintSetScope

internal fun ContentConstraints(
    labelSpacing: Dp,
    descriptionSpacing: Dp,
    properties: DSContentV2.Properties,
): ConstraintSetScope.() -> Unit = {

    val label = createRefFor("label")
    val labelIcon = createRefFor("iconLabel")
    val description = createRefFor("description")
    val descriptionIcon = createRefFor("iconDescription")
    // Bottom edge of the label row (label and its icon); the description row hangs below it.
    val labelBarrier = createBottomBarrier(label, labelIcon)

    constrain(label) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        // Linking to the parent top and to the barrier centres the label vertically when its icon
        // is the taller item.
        bottom.linkTo(labelBarrier)
    }
    constrain(labelIcon) {
        top.linkTo(parent.top)
        bottom.linkTo(labelBarrier)
        // With Hug the icon follows the label at labelSpacing; any other appearance pins it to the
        // parent end.
        if (properties.appearance == DSContentV2.Appearance.Hug) {
            start.linkTo(label.end, labelSpacing)
        } else {
            end.linkTo(parent.end)
        }
    }
    constrain(description) {
        // The description starts descriptionSpacing below the taller of the label and its icon.
        top.linkTo(labelBarrier, descriptionSpacing)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }
    constrain(descriptionIcon) {
        top.linkTo(labelBarrier, descriptionSpacing)
        bottom.linkTo(parent.bottom)
        if (properties.appearance == DSContentV2.Appearance.Hug) {
            // The description icon also uses labelSpacing, not descriptionSpacing, for its
            // horizontal gap.
            start.linkTo(description.end, labelSpacing)
        } else {
            end.linkTo(parent.end)
        }
    }
}

/**
 * Converts with roundToPx in the placement scope's density, so 1.5dp at density 2 places at 3px.
 */
internal fun placeAt(
    placeable: Placeable,
    x: Dp,
    y: Dp,
): Placeable.PlacementScope.() -> Unit = {
    placeable.place(x.roundToPx(), y.roundToPx())
}
