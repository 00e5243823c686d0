/*
 * Dispatches UserWatchedFirstHalfProgressAnim when a Lottie animation's progress reaches 55% while
 * the Start progress state is set; collecting suspends for as long as the flow runs.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun watchProgress(
    lottie: LottieState,
    store: MaxRevealStateStore,
    progressStates: State<Set<MaxRevealState.Progress>>,
) {
    // Animation progress scaled to thousandths, truncated.
    val progress = snapshotFlow { lottie.progress }.map { (it * 1000).toInt() }.distinctUntilChanged()
    progress.collect { progressValue ->
        if (progressStates.value.contains(MaxRevealState.Progress.Start) && progressValue >= 550) {
            // Sent for every new thousandth at or above 550, so it can be dispatched many times;
            // for example, 0.5504 maps to 550.
            store.dispatch(MaxRevealAction.UserWatchedFirstHalfProgressAnim)
        }
    }
}
