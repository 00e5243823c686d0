/*
 * Times the bottom padding of an expanded item with a 700 ms FastOutSlowInEasing tween, the same
 * curve the color, height and other padding specs here use.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object ExpandedItemBottomPaddingSpec {
    /**
     * The result does not depend on the segment's initial or target state, so all directions share
     * one timing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<*>): TweenSpec<Dp> =
        tween(
        durationMillis = 700,
        easing = FastOutSlowInEasing,
    )
}
