/*
 * Draws a light-gray rounded rectangle with a soft drop shadow behind content, as a function
 * taking a DrawScope. It builds a rounded-rectangle path over the whole draw area and paints it on
 * the underlying canvas. The shadow is set on the framework Paint behind the Compose Paint. Corner
 * and shadow sizes come from design-system spacing tokens converted to pixels.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.ui.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import com.ralvorio.design_system.style.global.Global

class LevelUpShadowDrawBehind : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val shadowPath: Path = Path()
        val width = drawScope.size.width
        val height = drawScope.size.height

        // toPx needs a Density receiver, so the spacing token is converted inside the scope, using
        // that scope's screen density.
        val cornerRadius = with(drawScope) { Global.spacing.space16.toPx() }
        // Same radius for the x and y of each corner
        val corner = CornerRadius(cornerRadius, cornerRadius)
        // The rect spans from the origin to the full scope size, so the shape and its shadow
        // follow whatever size the modified element is drawn at.
        val roundedRect = RoundRect(0f, 0f, width, height, corner, corner, corner, corner)
        shadowPath.addRoundRect(roundedRect)

        val fc: Canvas = drawScope.drawContext.canvas
        // Paired with the restore after drawing, so the canvas state around this drawing ends as
        // it began.
        fc.save()

        val shadowPaint = androidx.compose.ui.graphics.Paint()
        shadowPaint.color = Color.LightGray
        // Shadow layers are only set through the android Paint, and this is the same object the
        // Compose Paint draws with, so the shadow applies to the path.
        val nativePaint = shadowPaint.asFrameworkPaint() as android.graphics.Paint
        nativePaint.isAntiAlias = true

        // Blur radius of the shadow; the vertical offset below is a raw 2 pixels, not a
        // density-scaled value.
        val shadowRadius = with(drawScope) { Global.spacing.space1.toPx() }
        // Set shadow layer - radius, dx, dy, color
        nativePaint.setShadowLayer(
            shadowRadius,
            0f,
            2f,
            Color.LightGray.toArgb()
        )

        // Draw the path
        fc.drawPath(shadowPath, shadowPaint)
        fc.restore()
    }
}
