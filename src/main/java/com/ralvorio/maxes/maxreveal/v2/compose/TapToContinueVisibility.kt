/*
 * Pushes a target visibility into a mutable state, where hiding applies at once and showing
 * applies only after 200 ms.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun tapToContinueVisibility(
    isTapToContinueVisible: Boolean,
    tapToContinueVisibilityState: MutableState<Boolean>
) {
    when (val visible = isTapToContinueVisible) {
        false -> {
            tapToContinueVisibilityState.value = visible
        }
        else -> {
            // Shown only after a short delay.
            delay(200L)
            tapToContinueVisibilityState.value = visible
        }
    }
}
