/*
 * Draws a row of progress segments where segments before the current step are full, segments after
 * it are empty, and only the current segment fills up over time. PageIndicator lays out the
 * segments and gives each one flags by comparing its index with currentStep. For each segment,
 * AnimatedLinearProgressIndicator runs a coroutine that raises progress in tenths and smooths each
 * jump with a linear tween. The pauseTimer state is passed to every segment, so setting it to true
 * holds the running segment where it is. onComplete is called when the running segment fills.
 */
package com.ralvorio.core.design.widgets.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

// Animated per-segment progress bar
@Composable
fun AnimatedLinearProgressIndicator(
    colors: StepProgressBarColors,
    durationMillis: Long,
    isPaused: MutableState<Boolean>,
    animate: Boolean,
    resetProgress: Boolean,
    completed: Boolean,
    modifier: Modifier,
    onComplete: () -> Unit
) {
    // This is the length of one tick, a tenth of the segment, so 3000 ms gives 300 ms ticks. The
    // tween uses the same length so each jump animates across one tick. remember keeps the first
    // value, so a later durationMillis change has no effect here.
    val delay = remember { durationMillis / 10 }
    var progress by remember { mutableFloatStateOf(0f) }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(delay.toInt(), easing = LinearEasing), label = ""
    )

    // Compose restarts this effect, cancelling any running loop, whenever one of its keys changes,
    // and that includes a different onComplete instance. progress is remembered state, so it
    // survives the restart.
    LaunchedEffect(animate, isPaused.value, resetProgress, completed, onComplete) {

        if (resetProgress) {
            progress = 0f
        } else if (completed) {
            progress = 1f
            // Segments before the current step show full; onComplete runs only when the running
            // segment fills up.
        } else {
            // A full segment that becomes the running one again starts over from empty instead of
            // finishing at once.
            if (progress == 1f) progress = 0f

            if (animate && progress < 1f) {
                delay(delay)
                while (true) {
                    // While paused the loop keeps waiting each tick without advancing, so progress
                    // resumes from the same point.
                    if (!isPaused.value) {
                        progress += 0.1f
                    }

                    // The check uses >= instead of == so that float error from adding 0.1
                    // repeatedly cannot keep the loop running past full.
                    if (!animate || progress >= 1f) {
                        break
                    }
                    delay(delay)
                }
                if (progress >= 1f) onComplete()
            }
        }
    }
    Column(
        modifier = modifier
            .padding(
                top = DS.spacing.gap.small,
                bottom = DS.spacing.gap.small
            )
            .clip(RoundedCornerShape(DS.spacing.gap.large))
    ) {
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .clip(RoundedCornerShape(DS.spacing.gap.large))
                .height(DS.spacing.gap.medium),
            color = colors.fill,
            backgroundColor = colors.innerBackground,
        )
    }

}

@Composable
fun PageIndicator(
    count: Int,
    currentStep: Int,
    durationMillis: Long,
    pauseTimer: MutableState<Boolean>,
    colors: StepProgressBarColors,
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    stepWidth: Dp = 0.dp,
    onComplete: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The side slots weigh 2 each and the segment block weighs count, so with count 6 the
        // segments take 6/10 of the width.
        Spacer(Modifier.weight(2f).height(DS.spacing.gap.xl))

        Row(
            modifier = Modifier
                .weight(count.toFloat())
                .background(color = colors.background, shape = RectangleShape)
                .clip(RoundedCornerShape(DS.spacing.gap.large)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(DS.spacing.gap.xs))
            for (i in 0..<count) {
                // A positive stepWidth fixes each segment's width; otherwise the segments share
                // the block equally by weight.
                val k = if (stepWidth > 0.dp) {
                    Modifier.width(stepWidth)
                } else {
                    Modifier.weight(1f)
                }
                // With currentStep 1, index 0 is completed (full), index 1 animates, and index 2
                // and above are reset to empty.
                AnimatedLinearProgressIndicator(
                    colors,
                    durationMillis,
                    pauseTimer,
                    i == currentStep,
                    i > currentStep,
                    i < currentStep, k,
                    onComplete
                )
                Spacer(Modifier.width(DS.spacing.gap.xs))
            }
        }

        // Empty trailing slot balancing the leading spacer
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.Center
        ) {
        }
    }
}
