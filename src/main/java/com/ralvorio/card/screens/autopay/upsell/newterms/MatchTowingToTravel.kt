/*
 * Places a composable in towing's row and travel's column: vertical edges come from towing and
 * horizontal edges from travel, and the composable centers within that box at its own size.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MatchTowingToTravel(
    private val towing: ConstrainedLayoutReference,
    private val travel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(towing.top)
        bottom.linkTo(towing.bottom)

        start.linkTo(travel.start)
        end.linkTo(travel.end)
    }

}
