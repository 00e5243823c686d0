/*
 * Draws one cubic curve running from (0, 0.9·height) to (width, 0.6·height). The curve is built
 * three times: as a closed shape filled below, as a path measured to cut a partial stroke, and as
 * a platform path that locates the dot. The fill is drawn first, so the stroke and dot lie on top.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Used in [Canvas] to draw a curve filled below, the animated part of the curve as a stroke
 * and a dot moving along it.
 */
class WaveCanvasDrawer(
	private val animatedProgress: Animatable<Float, AnimationVector1D>,
	private val bgColor: Color,
	private val strokeColor: Color
) : (DrawScope) -> Unit {
	override fun invoke(scope: DrawScope) {
		val width = scope.size.width
		val height = scope.size.height
		val offset1 = height * 0.90f
		val offset2 = width * 0.80f
		val offset3 = height * 0.89f
		val offset4 = height * 0.60f

		val cutPath = Path().apply {
			reset()
			moveTo(0.0f, offset1)
			cubicTo(0f, offset1, offset2, offset3, width, offset4)
			// Closes the shape 10px past the right and bottom edges, so the fill reaches the
			// canvas borders.
			lineTo(width + 10f, height + 10f)
			lineTo(0.0f, height + 10f)
			close()
		}

		val drawPath = Path().apply {
			reset()
			moveTo(0.0f, offset1)
			cubicTo(0f, offset1, offset2, offset3, width, offset4)
		}
		val drawPathMeasure = PathMeasure().apply { setPath(drawPath.asAndroidPath(), false) }

		val circlePath = android.graphics.Path().apply {
			moveTo(0.0f, offset1)
			cubicTo(0f, offset1, offset2, offset3, width, offset4)
		}
		val circlePathMeasure = PathMeasure(circlePath, false)

		val pos = FloatArray(2)
		// The dot covers only 75% of the length. With a length of 400 and progress 0.5, the stroke
		// ends at 200 and the dot sits at 150.
		circlePathMeasure.getPosTan(
			animatedProgress.value * (drawPathMeasure.length * 0.75f),
			pos,
			null
		)

		val partialDrawingPath = Path().apply {
			// Copies the stretch from the start to progress × length into this path, starting it
			// with a move.
			drawPathMeasure.getSegment(
				0f,
				animatedProgress.value * drawPathMeasure.length,
				asAndroidPath(),
				true
			)
		}

		scope.drawPath(cutPath, bgColor)
		scope.drawPath(partialDrawingPath, strokeColor, style = Stroke(width = with(scope) { 3.dp.toPx() }))
		scope.drawCircle(strokeColor, radius = with(scope) { 12.dp.toPx() }, center = Offset(pos[0], pos[1]))
	}
}
