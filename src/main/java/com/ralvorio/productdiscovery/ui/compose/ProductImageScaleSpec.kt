/*
 * Returns the Float tween for a Boolean transition's image scale: 700 ms with FastOutSlowInEasing,
 * the same for every segment.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

/**
 * Holds no state, and segment, composer and changed are unused, so the direction never changes the
 * spec.
 */
internal object ProductImageScaleSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Float> {
    /**
     * Scale uses 700 ms with FastOutSlowInEasing, matching the X and Y offset specs.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Float>(durationMillis = 700, easing = FastOutSlowInEasing)

}
