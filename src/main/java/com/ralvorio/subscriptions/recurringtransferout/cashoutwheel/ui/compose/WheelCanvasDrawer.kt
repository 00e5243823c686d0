/*
 * Draws the cashout wheel in a single draw call. The parts are a white disc whose centre sits past
 * the right edge, a yellow inner disc, and a dashed arc over the angles that hold no values. Each
 * visible value gets a tick, four dots toward the next value and a rotated label. A gradient band
 * and the fixed centre label are drawn last, over the wheel's middle. Angles are in radians,
 * running clockwise on screen from the positive x axis, and index i sits at startAngle + i *
 * itemSpacing.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class WheelCanvasDrawer(
    val bandGap: Float,
    val labelHeight: Float,
    val bandPadding: Float,
    val labelWidth: Float,
    val labelGap: Float,
    val values: List<Int>,
    val itemSpacing: Float,
    val startAngle: Float,
    val indicatorStroke: Float,
    val dashOn: Float,
    val dashOff: Float,
    val selectedIndex: Int,
    val isVisible: (Int, Float) -> Boolean,
    val labelRadiusOffset: Float,
    val labelSize: Float,
    val tickLength: Float,
    val subTickRadius: Float,
    val tickStrokeWidth: Float,
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val centerLabel: TextLayoutResult,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        // For example, height 900 and width 400 give a radius of 300 and a centre at (565, 450).
        // The disc then reaches left only to x = 265.
        val radius = height / 3f
        val centerY = height / 2f
        // The wheel's centre lies beyond the right edge, so only its left part is visible.
        val centerX = 0.55f * radius + width
        val bandRight = centerX - radius - bandGap
        // The band height is the label height plus bandPadding on both sides. For example,
        // labelHeight 40 and bandPadding 8 give a band from centerY - 28 to centerY + 28.
        val bandHalfHeight = (bandPadding * 2 + labelHeight) / 2f
        val bandTop = centerY - bandHalfHeight
        val bandBottom = centerY + bandHalfHeight
        // The centre label's right edge ends bandGap + labelGap to the left of bandRight, and the
        // label is centred vertically on centerY.
        val labelX = bandRight - bandGap - labelWidth - labelGap
        val labelY = centerY - labelHeight / 2f
        val accent = Color(0xFFFFE33B)

        scope.drawCircle(color = Color.White, radius = radius, center = Offset(centerX, centerY))
        val innerRadius = radius * 0.7f
        scope.drawCircle(color = accent, radius = innerRadius, center = Offset(centerX, centerY))
        // Ticks end 15% of the way in from the outer edge toward the inner disc. A radius of 300
        // gives innerRadius 210 and tickRadius 286.5.
        val tickRadius = radius - (radius - innerRadius) * 0.15f

        // Dashed arc over the part of the circle that holds no values.
        if (values.size > 1 && itemSpacing > 0f) {
            // The arc runs from 0.2 rad past the last value, round to 0.2 rad before the first,
            // wrapped into one turn. For example, 5 values, spacing 0.5 and startAngle 0 give
            // arcStart 2.2 and a sweep of about 3.88 rad, which is converted to degrees for
            // drawArc.
            val arcStart = (values.size - 1) * itemSpacing + startAngle + 0.2f
            val arcSweep = (startAngle + 0f - 0.2f - arcStart + 6.2831855f) % 6.2831855f
            if (arcSweep > 0.001f) {
                scope.drawArc(
                    color = accent,
                    startAngle = (arcStart * 180f / PI).toFloat(),
                    sweepAngle = (arcSweep * 180f / PI).toFloat(),
                    useCenter = false,
                    topLeft = Offset(centerX - tickRadius, centerY - tickRadius),
                    size = Size(tickRadius * 2, tickRadius * 2),
                    style = Stroke(
                        width = indicatorStroke,
                        cap = StrokeCap.Butt,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0f),
                    ),
                )
            }
        }

        // With no values, or with selectedIndex equal to -1, no ticks, dots or labels are drawn,
        // but the band and centre label below still are.
        if (values.isNotEmpty() && selectedIndex != -1) {
            val outerLabelRadius = radius + labelRadiusOffset
            val labelRadius = labelSize / 2f + outerLabelRadius
            val tickStartRadius = tickRadius - tickLength
            values.forEachIndexed { index, value ->
                val text = value.toString()
                // isVisible receives the index and the current startAngle, and values it rejects
                // get no tick, dots or label.
                if (isVisible(index, startAngle)) {
                    val angle = index * itemSpacing + startAngle
                    val cosAngle = cos(angle.toDouble()).toFloat()
                    val sinAngle = sin(angle.toDouble()).toFloat()
                    val tickStart = Offset(tickStartRadius * cosAngle + centerX, tickStartRadius * sinAngle + centerY)
                    val tickEnd = Offset(tickRadius * cosAngle + centerX, tickRadius * sinAngle + centerY)
                    // This maps the angle into [0, 2π) even when it is negative; for example, -1
                    // becomes about 5.28.
                    val normalizedAngle = (angle % 6.2831855f + 6.2831855f) % 6.2831855f
                    scope.drawLine(
                        color = WheelTickColor,
                        start = tickStart,
                        end = tickEnd,
                        strokeWidth = tickStrokeWidth,
                        cap = StrokeCap.Round,
                    )
                    // Four small dots between this value and the next one.
                    if (index < values.size - 1 && values.size > 1 && itemSpacing > 0f) {
                        val subTickSpacing = itemSpacing / 5f
                        for (subTick in 1 until 5) {
                            val subAngle = (subTick * subTickSpacing + angle).toDouble()
                            val dotX = cos(subAngle).toFloat() * tickRadius + centerX
                            val dotY = sin(subAngle).toFloat() * tickRadius + centerY
                            scope.drawCircle(color = WheelTickColor, radius = subTickRadius, center = Offset(dotX, dotY))
                        }
                    }
                    val labelCenterX = labelRadius * cosAngle + centerX
                    val labelCenterY = labelRadius * sinAngle + centerY
                    val layout = textMeasurer.measure(AnnotatedString(text), style = textStyle)
                    var labelRotation = normalizedAngle * 57.295776f
                    // Flip labels on the left half so they are not drawn upside down.
                    if (normalizedAngle.toDouble() > PI / 2 && normalizedAngle.toDouble() < 3 * PI / 2) {
                        labelRotation += 180f
                    }
                    val canvas = scope.drawContext.canvas
                    // The canvas moves to the label point, rotates, then shifts back by half the
                    // text size so the text turns about its own centre. restore keeps these
                    // transforms from reaching later drawing.
                    canvas.save()
                    canvas.translate(labelCenterX, labelCenterY)
                    canvas.rotate(labelRotation)
                    canvas.translate(-layout.size.width / 2f, -layout.size.height / 2f)
                    scope.drawText(layout)
                    canvas.restore()
                }
            }
        }

        // Highlight band behind the selected value, fading out at top and bottom.
        val bandWidth = bandRight - 0f
        // The band spans x = 0 to bandRight and is skipped when the canvas is too narrow for
        // bandRight to be positive.
        if (bandWidth > 0f) {
            val brush = Brush.verticalGradient(
                0f to Color.Transparent,
                0.15f to accent,
                0.85f to accent,
                1f to Color.Transparent,
                startY = bandTop,
                endY = bandBottom,
            )
            scope.drawRect(
                brush = brush,
                topLeft = Offset(0f, bandTop),
                size = Size(bandWidth, bandBottom - bandTop),
            )
        }
        // The centre label is drawn last so it sits on top of the band.
        scope.drawText(centerLabel, topLeft = Offset(labelX, labelY))
    }
}
