/*
 * Modifier helpers for loading states. The main effect stacks a shimmer, which clips to a shape
 * and sweeps a white gradient over the content, on top of a fade that hides the content while
 * loading and fades it back in afterward. A border-only variant outlines the element instead, and
 * applyIf appends a modifier only when a condition holds.
 */
package com.ralvorio.design_system.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.ralvorio.design_system.style.global.Global

internal fun Modifier.applyIf(modifier: Modifier, condition: Boolean): Modifier {
    return if (condition) then(modifier) else this
}

/**
 * The shimmer sits outside the fade. Its drawContent therefore paints the faded content, and the
 * gradient is drawn over it.
 */
fun Modifier.applyLoadingEffect(isLoading: Boolean, shape: CornerBasedShape): Modifier {
    return applyLoadingShimmer(isLoading, shape)
        .applyLoadingFadeIn(isLoading)
}

/** The border form: while loading, the element is outlined with the given border. */
fun Modifier.applyLoadingEffect(borderStroke: BorderStroke, isLoading: Boolean): Modifier =
    applyIf(Modifier.border(borderStroke), isLoading)

fun Modifier.applyDefaultLoadingEffect(isLoading: Boolean): Modifier {
    // The shape is fixed here, and its corner radius is read from the global spacing scale rather
    // than the radius tokens.
    val shape = RoundedCornerShape(Global.Spacing.space4)

    return applyLoadingEffect(isLoading, shape)

}

internal fun Modifier.applyLoadingFadeIn(isLoading: Boolean): Modifier = composed {
    // animateFloatAsState starts at its first target. An element that begins in the loading state
    // is therefore hidden at once, and later switches animate over 1000 ms in either direction.
    val alpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(
            durationMillis = 1000
        ),
        label = "FadeInAlpha"
    )

    graphicsLayer { this.alpha = alpha }
}

internal fun Modifier.applyLoadingShimmer(isLoading: Boolean, shape: CornerBasedShape): Modifier = composed {
    // Returning here leaves the effect below out of composition, so the looping animation is
    // cancelled once loading ends.
    if (isLoading.not()) return@composed this
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0.6f),
        Color.White.copy(alpha = 0.2f),
        Color.White.copy(alpha = 0.6f),
    )
    val translateAnimation = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // The loop runs for as long as the modifier stays composed. Each pass moves linearly from
        // 0 to 1000 px in one second, then jumps back to 0.
        while (true) {
            translateAnimation.animateTo(
                targetValue = 1000f,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            )
            translateAnimation.snapTo(0f)
        }
    }
    clip(shape).drawWithCache {
        // Reading the animated value inside the cache block makes the cache rebuild on every
        // frame. The gradient runs from the moving start to the default far end.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnimation.value, 0f),
        )
        onDrawWithContent {
            drawContent()
            drawRect(brush = brush)
        }
    }
}
