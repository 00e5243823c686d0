package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

internal object ProductExploreColumnOffsetYSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Dp> {
    /**
     * This Dp offset uses the same 800 ms FastOutSlowInEasing tween as the nav bar alpha specs, for any segment.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Dp>(durationMillis = 800, easing = FastOutSlowInEasing)

}
