/*
 * Lays out a single child at its own measured size but reports at least the configured minimum
 * size to the parent, centering the child in any extra space.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize

// ---------------------------------------------------------------------------
// Helper modifier enforcing a minimum touch target size
// ---------------------------------------------------------------------------

internal class MinimumTouchTargetModifier(private val size: DpSize
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Example: a 20px-wide child with a 48.dp minimum at density 1 yields width 48 and an x
        // offset of (48 - 20) / 2 = 14.
        val width = maxOf(placeable.width, size.width.roundToPx())
        val height = maxOf(placeable.height, size.height.roundToPx())
        return layout(width, height) {
            placeable.placeRelative(
                ((width - placeable.width) / 2),
                ((height - placeable.height) / 2),
            )
        }
    }
    /**
     * Equality by size alone lets two instances with the same minimum compare equal.
     */
    override fun equals(other: Any?): Boolean = (other is MinimumTouchTargetModifier) &&
        size == other.size
    override fun hashCode(): Int = size.hashCode()
}
