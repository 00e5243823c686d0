/*
 * Paints one rectangle of the given color across the lower 40% of the drawing area, reaching a
 * quarter of its width past each side.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1

private class DrawBackground(private val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // For a 400×800 area, x spans -100 to 500 and y spans 480 to 800, so the rectangle
            // ends flush with the bottom edge.
            drawRect(
                color = color,
                topLeft =
                    Offset(
                        x = -size.width * 0.25f,
                        y = size.height * 0.6f,
                    ),
                size =
                    Size(
                        width = size.width * 1.5f,
                        height = size.height * 0.4f,
                    ),
            )
        }
    }
}
