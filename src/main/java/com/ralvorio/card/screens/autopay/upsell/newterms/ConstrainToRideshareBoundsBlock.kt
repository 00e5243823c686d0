package com.ralvorio.card.screens.autopay.upsell.newterms

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the item vertically with the rideshare row and horizontally with the local column.
class ConstrainToRideshareBoundsBlock(private val rideshare: ConstrainedLayoutReference, private val local: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> { private fun constrainToRideshareBounds(scope: ConstrainScope) {
      // Top and bottom links to the same row center the item vertically on it. Start and end links
      // center it within the local column.
      scope.top.linkTo(rideshare.top)
      scope.bottom.linkTo(rideshare.bottom)
      scope.start.linkTo(local.start)
      scope.end.linkTo(local.end)
  }
override fun invoke(p: ConstrainScope) { constrainToRideshareBounds(p) }
}
