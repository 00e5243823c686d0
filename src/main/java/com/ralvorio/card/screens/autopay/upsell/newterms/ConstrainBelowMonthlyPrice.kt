/*
 * Places a composable in a ConstraintLayout one row below the monthlyPrice reference, spanning
 * from the parent's start to localBarrier; as a (ConstrainScope) -> Unit, an instance can stand in
 * for a constrainAs block.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowMonthlyPrice(
    private val monthlyPrice: ConstrainedLayoutReference,
    private val verticalMarginBetweenRows: Float,
    private val localBarrier: VerticalAnchor,
    private val marginBetweenColumns: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(monthlyPrice.bottom, margin = verticalMarginBetweenRows.dp)
        start.linkTo(parent.start)
        // With marginBetweenColumns of 16f, the end edge stops 16dp before the barrier, and the
        // vertical gap works the same way in dp.
        end.linkTo(localBarrier, margin = marginBetweenColumns.dp)

        width = Dimension.fillToConstraints
    }
}
