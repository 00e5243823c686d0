/*
 * Draws a right-pointing arrow in the canvas, vertically centered, with its tip at offsetX. All
 * three strokes are 10px wide with round caps.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Used in [Canvas] to draw a right-pointing arrow */
class ZigzagCanvasDrawer(
	private val offsetX: Float,
	private val sectionWidth: Float,
	private val fillColor: Color
) : (DrawScope) -> Unit {
	override fun invoke(scope: DrawScope) {
		val halfHeight = scope.size.height / 2
		// The shaft spans the last third of the section before the tip. With sectionWidth 90 and
		// offsetX 200, it runs from 170 to 200.
		val thirdWidth = sectionWidth / 3
		scope.drawLine(
			color = fillColor,
			start = Offset(offsetX - thirdWidth, halfHeight),
			end = Offset(offsetX, halfHeight),
			strokeWidth = 10.0f,
			cap = StrokeCap.Round,
			pathEffect = PathEffect.cornerPathEffect(10f)
		)

		// The two head strokes each go 20px back and 20px up or down from the tip.
		scope.drawLine(
			color = fillColor,
			start = Offset(offsetX, halfHeight),
			end = Offset(offsetX - 20f, halfHeight - 20f),
			strokeWidth = 10.0f,
			cap = StrokeCap.Round
		)

		scope.drawLine(
			color = fillColor,
			start = Offset(offsetX, halfHeight),
			end = Offset(offsetX - 20f, halfHeight + 20f),
			strokeWidth = 10.0f,
			cap = StrokeCap.Round
		)
	}
}
