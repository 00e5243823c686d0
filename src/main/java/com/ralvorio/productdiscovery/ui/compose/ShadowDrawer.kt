/*
 * Draws a 3dp ring behind the content in the shadow color with red, green and blue scaled to 60%,
 * at full alpha. Nothing is drawn when enabled is false.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a ring in a darkened shade of the given color behind the content when enabled.
 */
class ShadowDrawer(val shadowColor: Color, val enabled: Boolean) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult =
        cacheDrawScope.onDrawBehind {
            if (enabled) {
                val strokeWidth = 3.dp.toPx()
                val half = 2f
                // Example at density 2 with a smallest side of 60px: the stroke is 6px and the
                // radius is 27, so the outer edge meets the bounds.
                drawCircle(
                    Color(shadowColor.red * 0.6f, shadowColor.green * 0.6f, shadowColor.blue * 0.6f),
                    radius = size.minDimension / half - strokeWidth / half,
                    style = Stroke(width = strokeWidth)
                )
            }
        }
}
