package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Places the item below the towing row, from the parent start up to the barrier, filling the width between them.
class ConstrainBelowRowBlock(private val towing: ConstrainedLayoutReference, private val verticalMarginBetweenRows: Dp, private val localBarrier: ConstraintLayoutBaseScope.VerticalAnchor, private val marginBetweenColumns: Dp): Function1<ConstrainScope, Unit> { private fun constrainBelowRow(scope: ConstrainScope) {
      // The top edge sits verticalMarginBetweenRows below the towing row, so rows stack without
      // touching.
      scope.top.linkTo(towing.bottom, verticalMarginBetweenRows)
      scope.start.linkTo(scope.parent.start)
      scope.end.linkTo(localBarrier, marginBetweenColumns)
      // Width spans from parent start to marginBetweenColumns before the barrier rather than
      // wrapping content, so long text stays clear of the column.
      scope.width = Dimension.fillToConstraints
  }
override fun invoke(p: ConstrainScope) { constrainBelowRow(p) }
}
