/*
 * Pins a composable's top planVerticalMargin dp below the parent's top, horizontally between
 * travelBarrier and the parent's end; with no Dimension set, it keeps its own width and centers in
 * that span.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class ConstrainTopAlignedWithMargin(
    private val planVerticalMargin: Float,
    private val travelBarrier: VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(parent.top, margin = planVerticalMargin.dp)
        start.linkTo(travelBarrier)
        end.linkTo(parent.end)
    }
}
