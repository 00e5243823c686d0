/*
 * Times the horizontal padding of an expanded item with a 700 ms FastOutSlowInEasing tween,
 * matching the other expanded-item specs so their animations finish together.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object ExpandedItemHorizontalPaddingSpec {
    /**
     * Gives the same Dp tween for every Transition.Segment, so both directions share one timing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<*>): TweenSpec<Dp> =
        tween(
        durationMillis = 700,
        easing = FastOutSlowInEasing,
    )
}
