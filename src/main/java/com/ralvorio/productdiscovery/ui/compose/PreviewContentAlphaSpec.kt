/*
 * Gives a Boolean transition's Float alpha a 700 ms FastOutSlowInEasing tween, the same in both
 * directions.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

internal object PreviewContentAlphaSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Float> {
    /**
     * At 700 ms this fade is shorter than the 800 ms nav bar alpha specs, so it ends first when
     * they start together.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Float>(durationMillis = 700, easing = FastOutSlowInEasing)
}
