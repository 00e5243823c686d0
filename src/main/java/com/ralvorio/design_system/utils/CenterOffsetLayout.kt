/*
 * Measures a child unchanged and reports the shared horizontal alignment line at the midpoint of
 * two given positions instead of at the child's own centre.
 */
package com.ralvorio.design_system.utils

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Reports the alignment line halfway between x1 and x2.
class CenterOffsetLayout(val x1: Int, val x2: Int): (MeasureScope, Measurable, Constraints) -> MeasureResult {
    /**
     * Its signature matches a MeasureScope receiver lambda, so an instance can be passed where a
     * layout block is expected.
     */
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        measurable.measure(constraints).run {
            // Both positions are offsets from the top in pixels. With x1 = 10 and x2 = 30 this
            // gives (30 - 10) / 2 + 10 = 20. Odd spans truncate.
            return measureScope.layout(width, height, mapOf(measurePolicy to (x2 - x1) / 2 + x1)) {
                place(0, 0)
            }
        }
    }
}
