/*
 * Uses the same placement rule as the monthly-price variant but anchors below the local reference:
 * one row under it, from the parent's start to localBarrier, usable as a constrainAs block.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class ConstrainLocalRow(
    private val local: ConstrainedLayoutReference,
    private val verticalMarginBetweenRows: Float,
    private val localBarrier: VerticalAnchor,
    private val marginBetweenColumns: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(local.bottom, margin = verticalMarginBetweenRows.dp)
        start.linkTo(parent.start)
        end.linkTo(localBarrier, margin = marginBetweenColumns.dp)

        // fillToConstraints makes the width span the start-to-end links instead of wrapping
        // content and centering between them.
        width = Dimension.fillToConstraints
    }

}
