package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the item vertically with the glass coverage row and horizontally with the travel column.
class ConstrainToTravelBoundsBlock(private val glassCoverage: ConstrainedLayoutReference, private val travel: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> { private fun constrainToTravelBounds(scope: ConstrainScope) {
      // Top and bottom links to the same row center the item vertically on it. Start and end links
      // center it within the travel column.
      scope.top.linkTo(glassCoverage.top)
      scope.bottom.linkTo(glassCoverage.bottom)
      scope.start.linkTo(travel.start)
      scope.end.linkTo(travel.end)
  }
override fun invoke(p: ConstrainScope) { constrainToTravelBounds(p) }
}
