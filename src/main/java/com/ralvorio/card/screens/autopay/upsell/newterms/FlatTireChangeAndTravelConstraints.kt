/*
 * Positions one element vertically between the top and bottom of flatTireChange and horizontally
 * between the start and end of travel, so it sits in that row and column.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FlatTireChangeAndTravelConstraints(
    private val flatTireChange: ConstrainedLayoutReference,
    private val planVerticalMargin: Dp,
    private val travel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Both vertical edges are inset by the same planVerticalMargin, so with the default
            // wrap-content height the element stays centered on flatTireChange's row.
            top.linkTo(flatTireChange.top, planVerticalMargin)
            bottom.linkTo(flatTireChange.bottom, planVerticalMargin)
            start.linkTo(travel.start)
            end.linkTo(travel.end)
        }
    }
}
