/*
 * Gives the background color transition of an expanded item a 700 ms tween with
 * FastOutSlowInEasing, which starts quickly and eases into its end value.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ExpandedItemBackgroundColorSpec {
    /**
     * Returns the same tween for every Transition.Segment, so all state changes share one timing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<*>): TweenSpec<Color> =
        tween(durationMillis = 700, easing = FastOutSlowInEasing)
}
