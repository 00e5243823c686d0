/*
 * Provides the Float alpha tween for a Boolean transition, an 800 ms FastOutSlowInEasing spec that
 * matches NavBarColumnAlphaSpec, so two alphas started together on one transition finish together.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

/**
 * A stateless singleton; each invoke call builds a new TweenSpec.
 */
internal object NavBarFabAlphaSpec : (Transition.Segment<Boolean>, Composer, Int) -> TweenSpec<Float> {
    /**
     * Same 800 ms FastOutSlowInEasing tween as NavBarColumnAlphaSpec, regardless of segment direction.
     */
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = tween<Float>(durationMillis = 800, easing = FastOutSlowInEasing)

}
