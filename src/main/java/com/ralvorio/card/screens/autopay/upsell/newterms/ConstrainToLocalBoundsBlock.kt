package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the item vertically with the glass coverage row and horizontally with the local column.
class ConstrainToLocalBoundsBlock(private val glassCoverage: ConstrainedLayoutReference, private val local: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> { private fun constrainToLocalBounds(scope: ConstrainScope) {
      // Top and bottom links to the same row center the item vertically on it. Start and end links
      // center it within the local column.
      scope.top.linkTo(glassCoverage.top)
      scope.bottom.linkTo(glassCoverage.bottom)
      scope.start.linkTo(local.start)
      scope.end.linkTo(local.end)
  }
override fun invoke(p: ConstrainScope) { constrainToLocalBounds(p) }
}
