/*
 * Implements a measure block whose behaviour is chosen by an integer kind. Kind 0 narrows the
 * content, and every other value leaves the size alone but publishes the content's midpoint as an
 * alignment line.
 */
package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import com.ralvorio.design_system.utils.measurePolicy
import kotlin.math.roundToInt

/**
 * The instance itself is the measure lambda, so one object can be handed to a layout modifier and
 * its kind fixed at construction.
 */
internal class ListItemLayoutBlock(private val kind: Int) : (
    MeasureScope, Measurable, Constraints
) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult = when (kind) {
        // Caps the width at half of the available width.
        0 -> {
            // The width is the smaller of half the incoming maximum and the content's minimum
            // intrinsic width. For example, with a maximum of 300 and an intrinsic width of 100
            // the width is 100, and with an intrinsic width of 200 it is 150.
            val maxWidth = (constraints.maxWidth * 0.5f).roundToInt().let { half ->
                val iW = measurable.minIntrinsicWidth(constraints.maxHeight)
                if (iW <= half) iW else half
            }
            // minWidth is lowered to the cap so the child constraints never have a minimum above
            // their maximum.
            val laidOut = measurable.measure(
                Constraints(
                    minWidth = constraints.minWidth.coerceAtMost(maxWidth),
                    maxWidth = maxWidth,
                    minHeight = constraints.minHeight,
                    maxHeight = constraints.maxHeight,
                )
            )
            // The reported width is the cap itself, which may be wider than the child measured.
            measureScope.layout(maxWidth, laidOut.height) { laidOut.place(0, 0) }
        }
        // Exposes the vertical center of the content as an alignment line.
        else -> {
            val placeable = measurable.measure(constraints)
            val h = placeable.height
            // Integer division rounds odd heights down, so a height of 41 puts the line at 20.
            val center = h / 2
            measureScope.layout(placeable.width, h, mapOf(measurePolicy to center)) {
                placeable.place(0, 0)
            }
        }
    }
}
