/*
 * Builds a ticket outline for Compose: a rounded rectangle with a half-oval notch cut into the top
 * and bottom edges at two thirds of the width. createOutline traces the border clockwise from the
 * top-left corner, and drawDivider reuses the same notch position and depth so its dashed line
 * runs between the notch tips.
 */
package com.ralvorio.cashbackrewards.ui.common

import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TicketShape(
    private val notchRadius: Float = 32f,
    private val cornerRadius: Float = 24f,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val w = size.width
        val h = size.height
        // With a width of 300 the center is 200, so each notch spans x 168 to 232 at the default
        // radius of 32.
        val notchCenterX = w * (2f / 3f)

        val path = Path().apply {
            // Top-left corner
            moveTo(0f, cornerRadius)
            asAndroidPath().arcTo(RectF(0f, 0f, cornerRadius * 2, cornerRadius * 2), 180f, 90f, false)

            // Top edge with notch
            lineTo(notchCenterX - notchRadius, 0f)
            // The oval is 2r wide and 1.5r tall and centered on the top edge; sweeping -180 from
            // its left point runs through its bottom, so the notch dips 0.75r (24 at the default
            // radius) into the shape.
            asAndroidPath().arcTo(RectF(notchCenterX - notchRadius, -notchRadius + notchRadius / 4f, notchCenterX + notchRadius, notchRadius - notchRadius / 4f), 180f, -180f, false)
            lineTo(w - cornerRadius, 0f)

            // Top-right corner
            asAndroidPath().arcTo(RectF(w - cornerRadius * 2, 0f, w, cornerRadius * 2), 270f, 90f, false)

            // Right edge
            lineTo(w, h - cornerRadius)

            // Bottom-right corner
            asAndroidPath().arcTo(RectF(w - cornerRadius * 2, h - cornerRadius * 2, w, h), 0f, 90f, false)

            // Bottom edge with UPWARD notch
            lineTo(notchCenterX + notchRadius, h)
            // Starting at the oval's right point and sweeping -180 passes through its top at h
            // minus 0.75r, so this notch cuts upward into the shape.
            asAndroidPath().arcTo(RectF(notchCenterX - notchRadius, h - notchRadius + notchRadius / 4f, notchCenterX + notchRadius, h + notchRadius - notchRadius / 4f), 0f, -180f, false)
            lineTo(cornerRadius, h)

            // Bottom-left corner
            asAndroidPath().arcTo(RectF(0f, h - cornerRadius * 2, cornerRadius * 2, h), 90f, 90f, false)

            // Left edge
            lineTo(0f, cornerRadius)
            close()
        }

        return Outline.Generic(path)
    }

    /**
     * The dashed line between the two notches, where the ticket's details end and its action
     * begins.
     */
    fun drawDivider(scope: DrawScope) = with(scope) {
        val x = size.width * (2f / 3f)
        // This must equal the notch depth used in createOutline so that the line stops exactly at
        // the notch tips.
        val notchDepth = notchRadius - notchRadius / 4f
        drawLine(
            color = Color.LightGray,
            start = Offset(x, notchDepth),
            end = Offset(x, size.height - notchDepth),
            strokeWidth = 1f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f)),
        )
    }
}
