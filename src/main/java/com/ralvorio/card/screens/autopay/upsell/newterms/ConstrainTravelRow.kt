/*
 * Stretches a composable across the column from travelBarrier to the parent's end, and vertically
 * from above the travel reference to past the parent's bottom, filling both directions.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class ConstrainTravelRow(
    private val travel: ConstrainedLayoutReference,
    private val planVerticalMargin: Float,
    private val travelBarrier: VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        constrainScope.run {
            // Negative margins push edges outward: with planVerticalMargin of 8f, the top sits 8dp
            // above travel's top and the bottom 8dp below the parent's bottom.
            top.linkTo(travel.top, margin = -planVerticalMargin.dp)
            bottom.linkTo(parent.bottom, margin = -planVerticalMargin.dp)
            start.linkTo(travelBarrier)
            end.linkTo(parent.end)

            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
}
