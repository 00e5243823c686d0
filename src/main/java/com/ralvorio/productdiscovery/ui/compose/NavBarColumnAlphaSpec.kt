/*
 * Supplies the tween for a Boolean transition's Float alpha animation: 800 ms with
 * FastOutSlowInEasing, built the same way for every segment.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

internal object NavBarColumnAlphaSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Float> {
    /**
     * The segment, composer and changed arguments are ignored, so both directions animate
     * identically.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Float>(durationMillis = 800, easing = FastOutSlowInEasing)

}
