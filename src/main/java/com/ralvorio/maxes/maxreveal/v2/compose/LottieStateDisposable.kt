/*
 * On disposal, copies the playing flag, progress and speed of any still-reachable view into the
 * shared LottieState, then clears the view reference.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.DisposableEffectResult

import com.ralvorio.maxes.maxreveal.v2.LottieState

internal class LottieStateDisposable(
    private val state: LottieState,
) : DisposableEffectResult {
    override fun dispose() {
        val animationView = state.animationView
        if (animationView != null) {
            state.isPlaying = animationView.isAnimating
            state.progress = animationView.progress
            state.speed = animationView.speed
        }
        state.viewRef = null
    }
}
