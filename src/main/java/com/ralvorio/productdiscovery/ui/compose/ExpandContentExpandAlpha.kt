package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

/**
 * 700 ms with easing FastOutSlowInEasing, the same duration as the scroll and offset tweens.
 */
object ExpandContentExpandAlpha {
    @Composable
    operator fun invoke(fadeInScope: Transition.Segment<*>): TweenSpec<Float> {
        return tween(
            durationMillis = 700,
            easing = FastOutSlowInEasing
        )
    }
}
