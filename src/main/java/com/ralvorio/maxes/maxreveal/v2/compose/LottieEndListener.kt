/*
 * Pins a Lottie view to the state's end progress when its animator finishes, then runs the
 * caller's end callback.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.maxes.maxreveal.v2.LottieState

internal class LottieEndListener(
    private val animationView: LottieAnimationView,
    private val state: LottieState,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Setting progress first leaves the view on the end frame before onEnd runs.
        animationView.progress = state.endProgress
        onEnd()
    }
}
