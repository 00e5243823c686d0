/*
 * Builds two constraint sets for the same four ids (label, iconLabel, description,
 * iconDescription), each placing the labels in a top row and the descriptions in a lower row. In
 * both, a bottom barrier under the two labels sets where the lower row begins, and contentGap is
 * the space between the rows. The graph version places each row from the parent start, while the
 * independent version centres each row as a packed chain. Each function returns a
 * ConstraintSetScope lambda for the caller to apply.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSetScope

/**
 * Each row runs from the parent start, icon first, so rows are left aligned instead of centred.
 */
fun createConstraintGraphLayoutBlock(
    contentGap: Dp
): ConstraintSetScope.() -> Unit = {
    val (label, iconLabel) = createRefsFor("label", "iconLabel")
    val iconDescription = createRefFor("iconDescription")

    // Runs below whichever of the two labels ends lower
    val descriptionRef = createBottomBarrier(label, iconLabel)

    constrain(iconLabel) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        // With its top on the parent and its bottom on the barrier, the shorter label is centred
        // against the taller one.
        bottom.linkTo(descriptionRef)
    }

    constrain(label) {
        top.linkTo(parent.top)
        start.linkTo(iconLabel.end)
        bottom.linkTo(descriptionRef)
    }

    constrain(iconDescription) {
        // The gap is measured from the barrier, so this row starts contentGap below the taller
        // label.
        top.linkTo(descriptionRef, contentGap)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }

    // Description
    constrain(createRefFor("description")) {
        top.linkTo(descriptionRef, contentGap)
        start.linkTo(iconDescription.end)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Label comes before iconLabel here, and each packed chain keeps its pair together.
 */
fun createIndependentConstraintsBlock(contentGap: Dp): ConstraintSetScope.() -> Unit = {
    val (label, iconLabel) = createRefsFor("label", "iconLabel")

    val description = createRefFor("description")
    val iconDescription = createRefFor("iconDescription")

    // Runs below whichever of the two labels ends lower
    val labelsBottom = createBottomBarrier(label, iconLabel)

    val labelsGroup = createHorizontalChain(label, iconLabel, chainStyle = ChainStyle.Packed)
    val descriptionGroup =
        createHorizontalChain(description, iconDescription, chainStyle = ChainStyle.Packed)

    constrain(labelsGroup) {
        // Linking both chain ends to the parent centres the row horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(descriptionGroup) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(label) {
        top.linkTo(parent.top)
        bottom.linkTo(labelsBottom)
    }

    constrain(iconLabel) {
        top.linkTo(parent.top)
        bottom.linkTo(labelsBottom)
    }

    constrain(description) {
        top.linkTo(labelsBottom, contentGap)
        bottom.linkTo(parent.bottom)
    }

    constrain(iconDescription) {
        top.linkTo(labelsBottom, contentGap)
        bottom.linkTo(parent.bottom)
    }

}
