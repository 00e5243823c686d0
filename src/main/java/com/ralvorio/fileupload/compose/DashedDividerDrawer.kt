/*
 * Fills the whole draw area with a rounded rectangle in one color, then strokes a dashed outline
 * in a second color. Because the class is a (DrawScope) -> Unit, an instance can be passed as a
 * draw lambda.
 */
package com.ralvorio.fileupload.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedDividerDrawer(private val solidColor: Color, private val dashedColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            color = solidColor,
            cornerRadius = CornerRadius(25f, 25f)
        )
        // The outline is drawn after the fill so the dashes stay visible on top: a 6 px stroke, 15
        // px on and 10 px off.
        drawScope.drawRoundRect(
            color = dashedColor,
            cornerRadius = CornerRadius(25f, 25f),
            style = Stroke(
                width = 6f,
                pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(15f, 10f), phase = 0f)
            )
        )
    }
}
