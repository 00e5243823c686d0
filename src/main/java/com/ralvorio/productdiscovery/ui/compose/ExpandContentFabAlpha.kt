/*
 * Builds the 700 ms float tween for a fade, picking easing D.d while isTransitionActive reports
 * the transition active and D.f otherwise.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.w0
import androidx.compose.runtime.Composable

class ExpandContentFabAlpha(private val transition: Transition<*>) {
    
    /**
     * fadeScope is never read; the easing is chosen again on every call.
     */
    @Composable
    operator fun invoke(fadeScope: w0<*>): TweenSpec<Float> {
        return tween(
            durationMillis = 700,
            easing = if (isTransitionActive(transition = transition)) D.d else D.f
        )
    }
}
