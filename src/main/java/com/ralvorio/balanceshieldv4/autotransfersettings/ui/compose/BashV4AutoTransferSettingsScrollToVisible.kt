package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * Scrolls to the end when [shouldScroll] is set. The tween sets the animation duration.
 **/
internal suspend fun scrollToEndIfVisible(
    shouldScroll: Boolean,
    scrollState: ScrollState,
) {
    // When false, nothing happens; when true, the scroll animates to the end over 500 ms.
    if (shouldScroll) {
        val endScrollFlowValue = scrollState.maxValue
        scrollState.animateScrollTo(
            endScrollFlowValue,
            animationSpec =
                tween(
                    durationMillis = 500,
                ),
        )
    }
}
