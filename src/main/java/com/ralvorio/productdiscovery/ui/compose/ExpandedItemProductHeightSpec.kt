/*
 * Supplies the height animation of an expanded item's product area as a 700 ms tween with
 * FastOutSlowInEasing, in step with the padding and color specs.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object ExpandedItemProductHeightSpec {
    /**
     * The returned timing is identical for every Transition.Segment, so all directions animate
     * alike.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<*>): TweenSpec<Dp> =
        tween(
        durationMillis = 700,
        easing = FastOutSlowInEasing,
    )
}
