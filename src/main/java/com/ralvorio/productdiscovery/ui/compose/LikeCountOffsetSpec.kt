/*
 * Supplies the Dp animation spec for an offset within a transition. The segment argument is
 * ignored, so every state change gets the same tween.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Dp tween of 700 ms with easing FastOutSlowInEasing, matching the expand content tweens.
 */
object LikeCountOffsetSpec {
    /**
     * offsetScope is never read.
     */
    @Composable
    operator fun invoke(offsetScope: Transition.Segment<*>): TweenSpec<Dp> {
        return tween(
            durationMillis = 700,
            easing = FastOutSlowInEasing
        )
    }
}
