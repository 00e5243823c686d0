/*
 * Measures one child to at most half the incoming maximum width, narrowed further to its max
 * intrinsic width, and places it at the start-top corner; it serves as a layout measure block.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class MeasureHalfWidth : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // At most half of the available width, or the content's intrinsic width when that is smaller.
        var width = (constraints.maxWidth * 0.5f).roundToInt()
        // The intrinsic width is asked for at maxHeight; for example, maxWidth 400 gives 200, and
        // an intrinsic width of 150 then wins.
        val intrinsicWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
        if (intrinsicWidth <= width) {
            width = intrinsicWidth
        }
        val placeable =
            measurable.measure(
                Constraints(
                    minWidth = constraints.minWidth.coerceAtMost(width),
                    maxWidth = width,
                    minHeight = constraints.minHeight,
                    maxHeight = constraints.maxHeight,
                ),
            )
        return measureScope.layout(width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
