package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Fill color of the background, solid when full and the gradient's start when partial. */
private val growthShimmerColor = Color(0xFFCFF88B)

/**
 * Gradient fill background that animates from transparent to full fill.
 * No border — the fill color itself forms the visual edge.
 * progress: 0.0 (empty) to 1.0 (full)
 */
@Composable
fun GradientFillBackground(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Out-of-range input is pinned before it becomes the animation target, so 1.4 draws full and
    // -0.2 draws nothing.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // Remembered across recompositions and starting at 0, so the first show grows from empty.
    val animatedProgress = remember { Animatable(0f) }

    // The constant 1200 key never changes, so only a new progress restarts this; it retargets from
    // the current animated value.
    LaunchedEffect(clampedProgress, 1200) {
        animatedProgress.animateTo(
            targetValue = clampedProgress,
            animationSpec = tween(durationMillis = 1200),
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // At exactly 0 neither branch matches and nothing is drawn inside the box.
        when {
            // Full: solid color, no gradient
            animatedProgress.value >= 1f -> {
                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(1f)
                        .background(growthShimmerColor, RectangleShape),
                )
            }

            // Partial: gradient fill from left to right
            animatedProgress.value > 0f -> {
                // An infinite end x spans the drawn width: solid for the left half, fading to
                // transparent at the edge. With progress 0.6 on 300px, the fill is 180px, solid to
                // 90px.
                val gradient = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to growthShimmerColor,
                        0.5f to growthShimmerColor,
                        1.0f to Color.Transparent,
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                )
                Box(
                    Modifier
                        .fillMaxWidth(animatedProgress.value)
                        .fillMaxHeight(1f)
                        .background(gradient),
                )
            }
        }
    }
}
