/*
 * Paints a round control onto a Compose canvas in three layers: an outer disc, a ring inset by
 * half a stroke, and an optional inner dot. The boxColor and cornerRadius states are read during
 * each draw, so animated values show up, while outlined and enabled pick fill or stroke for the
 * first two layers.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws the control's outer circle, its border ring and an optional inner dot.
 */
class CheckboxCanvasDrawer(
    val size: Dp,
    val outlined: Boolean,
    val boxColor: State<Color>,
    val enabled: Boolean,
    val cornerRadius: State<Dp>,
    val fillColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val defaultPx = defaultPaddingDp.toPx()
            val strokePx = defaultPx
            // Strokes are centered on their path, so insetting the ring radius by half the stroke
            // width keeps its outer edge on the size / 2 circle.
            val half = defaultPx / 2

            val stroke = Stroke(strokePx)
            val fill = Fill

            if (!outlined) {
                canvas.drawCircle(
                    color = boxColor.value,
                    radius = (this@CheckboxCanvasDrawer.size / 2).toPx(),
                    style = if (enabled) fill else stroke,
                )
            }
            canvas.drawCircle(
                color = boxColor.value,
                radius = (this@CheckboxCanvasDrawer.size / 2).toPx() - half,
                style = if (enabled && outlined) fill else stroke,
            )
            val checkRadius = cornerRadius.value
            // A zero radius skips the dot entirely.
            if (checkRadius > 0.dp) {
                canvas.drawCircle(
                    color = fillColor,
                    radius = checkRadius.toPx() - half,
                    style = fill,
                )
            }
        }
    }
}
