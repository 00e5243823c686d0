/*
 * Copies the view's current progress into lottieState.progressState on every animator update,
 * reading lottieView.progress rather than the animator's own fraction.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.maxes.maxreveal.v2.LottieState

class LottieProgressListener(
    val lottieState: LottieState,
    val lottieView: LottieAnimationView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate (animation: ValueAnimator) {
        val progressOut = lottieView.progress
        lottieState.progressState.floatValue = progressOut
    }
}
