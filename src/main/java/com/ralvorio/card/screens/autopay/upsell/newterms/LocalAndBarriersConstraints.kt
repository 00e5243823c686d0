/*
 * Sizes one element to fill a block starting at local's top and ending at the parent's bottom.
 * Horizontally, the block runs from localBarrier to marginBetweenColumns before travelBarrier.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class LocalAndBarriersConstraints(
    private val local: ConstrainedLayoutReference,
    private val planVerticalMargin: Dp,
    private val localBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val travelBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val marginBetweenColumns: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Both vertical margins are negated, which pushes each edge outward rather than
            // inward. With an 8dp planVerticalMargin and local's top at 40dp, the top lands at
            // 32dp.
            top.linkTo(local.top, -planVerticalMargin)
            bottom.linkTo(parent.bottom, -planVerticalMargin)
            start.linkTo(localBarrier)
            end.linkTo(travelBarrier, marginBetweenColumns)
            // Both dimensions fill their constraints, so the element stretches over the whole
            // block. It does not wrap its content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
