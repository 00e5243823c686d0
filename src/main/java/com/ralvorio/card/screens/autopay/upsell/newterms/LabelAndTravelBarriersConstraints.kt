/*
 * Places one element planVerticalMargin below the parent's top, horizontally between labelBarrier
 * and travelBarrier.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class LabelAndTravelBarriersConstraints(
    private val planVerticalMargin: Dp,
    private val labelBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val travelBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Only the top is linked, so the element's vertical position does not depend on its
            // height or on any bottom anchor.
            top.linkTo(parent.top, planVerticalMargin)
            // The width is left at wrap-content, so the element is centered between the two
            // barriers rather than filling the space between them.
            start.linkTo(labelBarrier)
            end.linkTo(travelBarrier)
        }
    }
}
