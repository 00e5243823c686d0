/*
 * Measures one child inside insets read from four Dp states on every call. The horizontal padding
 * is twice the start inset, the vertical padding is the top plus end insets, and the child's
 * height is pinned to the bottom inset minus that vertical padding. The reported size adds the
 * padding back, and the child is placed at the start and top insets.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Layout measure that pads the child by the animated insets and gives it a fixed height.
 */
class CardLayoutMeasure(
    val startInset: State<Dp>,
    val topInset: State<Dp>,
    val endInset: State<Dp>,
    val bottomInset: State<Dp>
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = with(measureScope) {
        val combinedInset = startInset.value.roundToPx() * 2
        val totalHorizontalPadding = combinedInset
        val totalVerticalPadding = topInset.value.roundToPx() + endInset.value.roundToPx()
        // Example at density 1: start 8, top 4, end 6, bottom 100 give padding 16 and 10, so the
        // child gets height exactly 90 and the layout is 100 tall. The offset never takes a bound
        // below zero.
        val placeable = measurable.measure(
            constraints.copy(
                minHeight = bottomInset.value.roundToPx(),
                maxHeight = bottomInset.value.roundToPx()
            ).offset(
                totalHorizontalPadding.unaryMinus(),
                totalVerticalPadding.unaryMinus()
            )
        )
        val measureResult = layout(
            placeable.width + totalHorizontalPadding,
            placeable.height + totalVerticalPadding,
        ) {
            placeable.place(startInset.value.roundToPx(), topInset.value.roundToPx())
        }

        measureResult
    }
}
