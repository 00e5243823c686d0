package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

internal object ProductImageXOffsetSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Dp> {
    /**
     * Same 700 ms and FastOutSlowInEasing as scale and Y offset; change all three together to keep the image
     * moving as one.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Dp>(durationMillis = 700, easing = FastOutSlowInEasing)

}
