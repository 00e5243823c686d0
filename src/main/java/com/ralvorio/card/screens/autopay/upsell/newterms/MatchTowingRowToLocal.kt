/*
 * Confines a composable to the cell where towing's row meets local's column, taking its vertical
 * bounds from towing and its horizontal bounds from local, and centering it there at its own size.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MatchTowingRowToLocal(
    private val towing: ConstrainedLayoutReference,
    private val local: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(towing.top)
        bottom.linkTo(towing.bottom)
        start.linkTo(local.start)
        end.linkTo(local.end)
    }

}
