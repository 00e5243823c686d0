/*
 * Starts a new row verticalMarginBetweenRows below rideshare, running from the parent's start to
 * marginBetweenColumns short of localBarrier. Because the end follows a barrier, the row's width
 * follows whatever elements that barrier tracks.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class RideshareRowConstraints(
    private val rideshare: ConstrainedLayoutReference,
    private val verticalMarginBetweenRows: Dp,
    private val localBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val marginBetweenColumns: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(
                rideshare.bottom,
                verticalMarginBetweenRows
            )
            start.linkTo(parent.start)
            end.linkTo(
                localBarrier,
                marginBetweenColumns
            )
            // Width becomes the whole span between the linked edges, so text wraps inside it. For
            // example, with localBarrier at 200dp and a 16dp column margin, the width is 184dp.
            width = Dimension.fillToConstraints
        }
    }
}
