package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Layout block: measures the child with the incoming constraints and reports its own size.
class OffsetPlacementMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The child is measured once with unchanged constraints, so the wrapper's size equals the
        // child's.
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            // The child is placed at the top-left with no offset. place does not mirror in
            // right-to-left layouts.
            placeable.place(0, 0)
        }
    }
}
