/*
 * Draws a segmented progress header for a multi-step flow. topBar splits a row into a
 * stepCount-weighted track between two weight-2 side areas, and puts one
 * AnimatedLinearProgressIndicator per step in the track. Each segment gets its flags by comparing
 * its index with currentStep, so earlier steps show full, later steps show empty and only the
 * current one fills over time. Every segment keeps its own progress state and restarts its fill
 * coroutine whenever any of its four flags changes. The close image on the right forwards taps to
 * onExit.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.ddupgrade.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

/**
 * The flags are checked in priority order: resetToStart wins over completeToEnd, which wins over
 * animating.
 */
@Composable
fun AnimatedLinearProgressIndicator(
    instant: Boolean,
    animating: Boolean,
    resetToStart: Boolean,
    completeToEnd: Boolean,
    modifier: Modifier = Modifier,
) {
    // Serves as both the pause between steps and the tween length, so each 0.1 jump animates over
    // exactly the wait before the next one.
    val delayMillis = remember { 300L }
    // The target value kept across recompositions. It outlives effect restarts, so a current
    // segment resumes from where it stopped.
    var progress by remember { mutableFloatStateOf(0f) }

    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = delayMillis.toInt(), easing = LinearEasing),
        label = ""
    )

    // Keyed on all four flags, so any flag change cancels the running loop and reruns this block
    // with the existing progress.
    LaunchedEffect(
        animating,
        instant,
        resetToStart,
        completeToEnd
    ) {
        if (resetToStart) {
            progress = 0f
            return@LaunchedEffect
        }

        if (completeToEnd) {
            progress = 1f
            return@LaunchedEffect
        }

        // A segment left full by completeToEnd starts over from empty when it becomes the current
        // step again.
        if (progress == 1f) {
            progress = 0f
        }

        // Adds 0.1 every 300 ms, so a segment fills in about ten steps, roughly three seconds.
        // With instant set, the loop keeps waiting without advancing for as long as animating
        // stays true.
        while (animating && progress < 1f) {
            delay(delayMillis)
            if (!instant) {
                progress += 0.1f
            }
        }
    }

    // The vertical xxs padding is applied before the clip, so it leaves space above and below the
    // rounded bar.
    Column(
        modifier = modifier
            .padding(
                top = DS.spacing.gap.xxs,
                bottom = DS.spacing.gap.xxs
            )
            .clip(
                RoundedCornerShape(
                    DS.spacing.gap.large
                )
            )
    ) {
        // Draws animatedProgress rather than progress, so the tween smooths each jump set by the
        // effect.
        LinearProgressIndicator(
            progress = animatedProgress.value,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(DS.spacing.gap.large)
                )
                .height(
                    DS.spacing.gap.xs
                ),
            color = Color.Black,
            backgroundColor = Color(0x29000000),
            strokeCap = StrokeCap.Round
        )
    }
}

@Composable
fun topBar(
    stepCount: Int,
    currentStep: Int,
    instant: Boolean,
    onExit: () -> Unit
) {
    // The weights 2, stepCount and 2 split the width. With stepCount 3 the track gets 3/7 and each
    // side gets 2/7, so the track widens as steps are added.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // Mirrors the weight of the close-button area on the right, which keeps the track centred.
        Spacer(
            modifier = Modifier
                .weight(2f, fill = true)
                .height(DS.spacing.gap.medium)
        )

        // Each segment has weight 1 and is followed by an xs gap, plus one leading gap. For
        // currentStep 1 of 3, segment 0 is complete, segment 1 animates and segment 2 is reset. A
        // currentStep outside 0 until stepCount leaves no segment animating.
        Row(
            modifier = Modifier
                .weight(stepCount.toFloat(), fill = true)
                .clip(
                    RoundedCornerShape(
                        DS.spacing.gap.large
                    )
                )
                .background(
                    Color(0x14000000)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .width(DS.spacing.gap.xs)
            )

            (0 until stepCount).forEach { idx ->
                AnimatedLinearProgressIndicator(
                    instant = instant,
                    animating = idx == currentStep,
                    resetToStart = idx > currentStep,
                    completeToEnd = idx < currentStep,
                    modifier = Modifier
                        .weight(1f, fill = true)
                )
                Spacer(
                    modifier = Modifier
                        .width(DS.spacing.gap.xs)
                )
            }
        }
        // Close button
        Row(
            modifier = Modifier
                .weight(2f, fill = true),
            horizontalArrangement = Arrangement.Center
        ) {
            // The unbounded ripple radius of 24dp is half the 48dp row height. The remembered
            // interaction source keeps press state across recompositions.
            Image(
                painter = painterResource(id = R.drawable.ic_light_close),
                contentDescription = "Close",
                modifier = Modifier
                    .width(DS.spacing.gap.xl)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = onExit
                    )
            )
        }
    }
}
