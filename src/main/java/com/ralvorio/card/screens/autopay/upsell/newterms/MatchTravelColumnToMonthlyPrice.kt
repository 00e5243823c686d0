/*
 * Puts a composable in monthlyPrice's row and travel's column, centering it at its own size
 * between monthlyPrice's top and bottom and between travel's start and end.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MatchTravelColumnToMonthlyPrice(
    private val monthlyPrice: ConstrainedLayoutReference,
    private val travel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(monthlyPrice.top)
        bottom.linkTo(monthlyPrice.bottom)
        start.linkTo(travel.start)
        end.linkTo(travel.end)
    }
}
