/*
 * Measures the single child with the incoming constraints, then reports the child's own size and
 * places it at a random x from zero to the free width left over, at y zero. A new position is
 * drawn on every measure pass.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Selects a random horizontal place to position the [Measurable] widget
 */
class CenteredLayoutMeasure: (MeasureScope, Measurable, Constraints) -> MeasureResult {

	override fun invoke(
		scope: MeasureScope,
		measurable: Measurable,
		constraints: Constraints
	): MeasureResult {
		val placeable: Placeable = measurable.measure(constraints)
		val widthRange = 0..(constraints.maxWidth - placeable.width)
		// The child must be no wider than maxWidth; otherwise the range is empty and random()
		// throws. Example: maxWidth 300 and width 100 give an x from 0 to 200.
		val leftPosition = widthRange.random()
		val width = placeable.width
		val height = placeable.height
		return scope.layout(
			width = width,
			height = height,
			placementBlock = { placeable.place(x = leftPosition, y = 0) }
		)
	}
}
