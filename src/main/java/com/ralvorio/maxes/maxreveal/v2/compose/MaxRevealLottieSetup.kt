/*
 * Hands the store, the three Lottie states and the progress set, read once at call time, to
 * configureLottiePlayerStates; later changes to the state do not reach that call.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.State
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState

private suspend fun configureLottieSetup(
    store: MaxRevealStateStore,
    firstLottie: LottieState,
    secondLottie: LottieState,
    thirdLottie: LottieState,
    progressStates: State<Set<MaxRevealState.Progress>>,
) {
    configureLottiePlayerStates(progressStates.value, store, firstLottie, secondLottie, thirdLottie)
}
