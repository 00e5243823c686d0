/*
 * Draws a rounded placeholder pill of a given size filled with a brush, by default an animated
 * diagonal gradient that gives a loading shimmer. The default brush is built in the caller's
 * composition, so its infinite transition lives there. Passing any other brush drops the animation
 * altogether.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
fun shimmerPillViewLight(
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    brush: Brush = run {
        // Default shimmer effect
        val colors = listOf(
            RalvorioTheme.colors.shimmer.copy(alpha = 0.9f),
            RalvorioTheme.colors.shimmer.copy(alpha = 0.4f),
            RalvorioTheme.colors.shimmer.copy(alpha = 0.9f)
        )

        // The gradient's end point moves linearly from 0 to 1000 pixels on both axes every 1200
        // ms, then restarts. At 600 ms it sits at (500, 500), while the start point stays at (10,
        // 10).
        val transition = rememberInfiniteTransition()
        val translateAnim by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
        val start = Offset(10f, 10f)
        val end = Offset(translateAnim, translateAnim)

        Brush.linearGradient(
            colors = colors,
            start = start,
            end = end
        )
    }
) {
    // Clipping before the background keeps the gradient inside the rounded shape. The half alpha
    // multiplies the colour alphas, so a colour at 0.9 shows at 0.45.
    Spacer(
        modifier = modifier
            .height(height)
            .width(width)
            .clip(RoundedCornerShape(20))
            .alpha(0.5f)
            .background(brush = brush)
    )
}
