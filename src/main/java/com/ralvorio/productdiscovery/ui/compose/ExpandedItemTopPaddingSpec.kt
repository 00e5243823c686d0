package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.I0
import androidx.compose.animation.core.f
import androidx.compose.animation.core.w0
import androidx.compose.runtime.Composable

/**
 * Ignores the segment; every transition gets the same 700 ms spec.
 */
private object ExpandedItemTopPaddingSpec : @Composable w0.() -> I0 {
    @Composable
    override fun invoke(segment: w0): I0 = f.t(
        durationMillis = 700,
        easing = FastOutSlowInEasing,
    )
}
