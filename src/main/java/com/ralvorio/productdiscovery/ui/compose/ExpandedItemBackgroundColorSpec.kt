package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.I0
import androidx.compose.animation.core.f
import androidx.compose.animation.core.w0
import androidx.compose.runtime.Composable

/**
 * The segment is not consulted, so every state change uses one 700 ms spec.
 */
private object ExpandedItemBackgroundColorSpec : @Composable w0.() -> I0 {
    @Composable
    override fun invoke(segment: w0): I0 =
        f.t(durationMillis = 700, easing = FastOutSlowInEasing)
}
