package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

// Places the item below the glass coverage row, from the parent start up to the barrier, filling the width between them.
class ConstrainBelowGlassCoverageBlock(private val glassCoverage: ConstrainedLayoutReference, private val verticalMarginBetweenRows: Dp, private val localBarrier: ConstraintLayoutBaseScope.VerticalAnchor, private val marginBetweenColumns: Dp): Function1<ConstrainScope, Unit> { private fun constrainBelowGlassCoverage(scope: ConstrainScope) {
      // This sits verticalMarginBetweenRows below the glass coverage row, so it stacks under that
      // row with a fixed gap.
      scope.top.linkTo(glassCoverage.bottom, verticalMarginBetweenRows)
      scope.start.linkTo(scope.parent.start)
      scope.end.linkTo(localBarrier, marginBetweenColumns)
      // Width stretches between parent start and the barrier less marginBetweenColumns, so content
      // never reaches the column beside it.
      scope.width = Dimension.fillToConstraints
  }
override fun invoke(p: ConstrainScope) { constrainBelowGlassCoverage(p) }
}
