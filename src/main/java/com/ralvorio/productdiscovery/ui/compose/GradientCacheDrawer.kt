/*
 * Draws a ring behind the content, filled with a vertical gradient that runs from the fixed base
 * color at the top to the animated color at the bottom. The ring's stroke width in pixels is taken
 * from durationMillis.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Builds a gradient from the base color to the animated color and draws it behind the content.
 */
class GradientCacheDrawer(
    val baseColor: Color,
    val animatedColor: State<Color>,
    val durationMillis: Float
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The animated color is read once here, when the cache block runs, not on each draw.
        val brush = Brush.verticalGradient(
            0f to baseColor,
            1f to animatedColor.value
        )
        return cacheDrawScope.onDrawBehind {
            // Pulling the radius in by half the stroke keeps the ring inside the bounds. For
            // example, with size 100x80 and width 4, the radius is 38 and the outer edge is at 40.
            drawCircle(
                brush,
                radius = size.minDimension / 2 - durationMillis / 2,
                style = Stroke(width = durationMillis)
            )
        }
    }
}
