/*
 * Places one element in the cell where rideshare's row meets travel's column.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RideshareAndTravelConstraints(
    private val rideshare: ConstrainedLayoutReference,
    private val travel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // All four edges link with no margin, so a wrap-content element is centered both ways
            // within that cell rather than stretched.
            top.linkTo(rideshare.top)
            bottom.linkTo(rideshare.bottom)
            start.linkTo(travel.start)
            end.linkTo(travel.end)
        }
    }
}
