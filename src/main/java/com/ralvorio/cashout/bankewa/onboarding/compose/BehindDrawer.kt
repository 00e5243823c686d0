/*
 * Draws a filled circle in one color plus optional vertical line segments above and below it, as a
 * function applied to a DrawScope. The constructor used fixes the layout. The first places the
 * lines at an x offset outside the top and bottom edges, with a circle covering the area. The
 * second runs the lines from the area's center, around a circle sized from a Dp value.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1

class BehindDrawer : Function1<DrawScope, Unit> {
    /**
     * Only 0 or 1 is ever set, by the constructor used; invoke treats 0 as the centered layout and
     * any other value as the edge layout.
     */
    val mode: Int
    val radius: Float
    val drawTop: Boolean
    val color: Color
    val drawBottom: Boolean
    /**
     * Length of the line segments in pixels, read only inside invoke, so each draw uses its
     * current value.
     */
    val stroke: MutableFloatState

    // Lines run at the given x position; the circle spans the larger side of the area.
    constructor(radius: Float, drawTop: Boolean, color: Color, drawBottom: Boolean, stroke: MutableFloatState) {
        mode = 1
        this.radius = radius
        this.drawTop = drawTop
        this.color = color
        this.drawBottom = drawBottom
        this.stroke = stroke
    }

    // Lines run through the center; the circle has half the given size as its radius.
    constructor(drawTop: Boolean, color: Color, drawBottom: Boolean, radius: Float, stroke: MutableFloatState) {
        mode = 0
        this.drawTop = drawTop
        this.color = color
        this.drawBottom = drawBottom
        this.radius = radius
        this.stroke = stroke
    }

    /**
     * Lines are drawn before the circle, so the circle paints over any part of a line inside it in
     * the same color; every line is 4 px wide whatever the stroke value.
     */
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (mode) {
                0 -> {
                    // Example: with center (50, 50) and stroke 40, the top segment runs from y 30
                    // to 50 and the bottom one from 50 to 70.
                    if (drawTop) {
                        // From above the center down to the center
                        drawLine(
                            color = color,
                            start = Offset(center.x, center.y - (stroke as MutableFloatState).floatValue / 2f),
                            end = Offset(center.x, center.y),
                            strokeWidth = 4f
                        )
                    }
                    if (drawBottom) {
                        // From the center down
                        drawLine(
                            color = color,
                            start = Offset(center.x, center.y),
                            end = Offset(center.x, (stroke as MutableFloatState).floatValue / 2f + center.y),
                            strokeWidth = 4f
                        )
                    }
                    // Main circular background
                    drawCircle(
                        color = color,
                        radius = Dp(radius / 2f).toPx()
                    )
                }
                else -> {
                    // Example: a 100 × 40 area, radius 24 and stroke 30 give a top line at x 24
                    // from y −15 to 0 and a bottom line from y 40 to 70, which uses the full
                    // stroke. The circle of radius 100 around (50, 20) covers the whole area, so
                    // only line parts outside it stay visible.
                    val spread = size.maxDimension
                    val circle: Float = radius
                    if (drawTop) {
                        // From above the top edge down to it
                        drawLine(
                            color = color,
                            start = Offset(circle, -(stroke as MutableFloatState).floatValue / 2),
                            end = Offset(circle, 0f),
                            strokeWidth = 4f
                        )
                    }
                    if (drawBottom) {
                        // From the bottom edge down by the stroke length
                        drawLine(
                            color = color,
                            start = Offset(circle, size.height),
                            end = Offset(circle, size.height + (stroke as MutableFloatState).floatValue),
                            strokeWidth = 4f
                        )
                    }
                    // Main circular background
                    drawCircle(
                        color = color,
                        radius = spread
                    )
                }
            }
        }
    }
}
