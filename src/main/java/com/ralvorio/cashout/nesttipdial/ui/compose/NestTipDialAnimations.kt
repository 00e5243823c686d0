/*
 * Starts tip-dial progress animations without suspending the caller. Each function launches a
 * coroutine on the given scope and returns its Job. The first two are identical 300 ms tweens
 * toward a target, and snapToTarget jumps there at once.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun animateFirstTarget(
    coroutineScope: CoroutineScope,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    targetProgress: Float
) = coroutineScope.launch {
    // A later animateTo or snapTo on the same Animatable cancels any animation still running on
    // it, so the most recent call decides where progress ends.
    progressAnimatable.animateTo(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 300)
    )
}

internal fun animateSecondTarget(
    coroutineScope: CoroutineScope,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    targetProgress: Float
) = coroutineScope.launch {
    progressAnimatable.animateTo(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 300)
    )
}

internal fun snapToTarget(
    coroutineScope: CoroutineScope,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    targetProgress: Float
) = coroutineScope.launch {
    progressAnimatable.snapTo(targetProgress)
}
