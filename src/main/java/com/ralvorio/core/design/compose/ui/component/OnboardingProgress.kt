/*
 * Draws a horizontal progress bar whose filled part animates from startValue to targetValue, each
 * given as a fraction of the track width. A remembered float state starts at startValue, and the
 * launched effects then push it to targetValue. animateFloatAsState turns that change into a timed
 * tween, which drives both the width and the colour of the fill.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
fun OnboardingProgress(
    modifier: Modifier = Modifier,
    startValue: Float,
    targetValue: Float,
    durationMillis: Int = 1000,
    animate: Boolean = true,
) {

    // Out-of-range values are not clamped; they throw IllegalArgumentException during composition.
    require(startValue in 0f..1f) { "startValue must be in [0, 1]" }
    require(targetValue in 0f..1f) { "targetValue must be in [0, 1]" }

    val progress = remember(startValue) { mutableFloatStateOf(startValue) }

    LaunchedEffect(startValue) {
        progress.floatValue = startValue
    }

    // This runs after the effect above, so the state ends at targetValue. For example, 0.25 to 0.5
    // with the default 1000 ms widens the fill from a quarter to half of the track over one
    // second.
    LaunchedEffect(startValue, targetValue) {
        progress.floatValue = targetValue
    }

    // With animate set to false the tween lasts zero milliseconds, so the bar jumps straight to
    // the target.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(if (animate) durationMillis else 0),
        label = "OnboardingProgress"
    )

    val backgroundColor = DS.colors.background.tertiary.resolve()
    // Because this is an exact equality check, the fill turns green only once the animation has
    // fully reached 1.
    val progressColor = if (animatedProgress == 1f) {
        DS.colors.foreground.accent.green.resolve()
    } else {
        DS.colors.foreground.primary.resolve()
    }

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(DS.spacing.y.xs)
            .background(backgroundColor, RoundedCornerShape(DS.borderRadius.small)),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier
            .fillMaxWidth(animatedProgress.coerceIn(0f, 1f))
            .height(DS.spacing.y.xs)
            .background(progressColor, RoundedCornerShape(DS.borderRadius.small)))
    }
}
