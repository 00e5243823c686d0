/*
 * Plays a Lottie animation forward at normal speed and runs a callback when it ends.
 */
package com.ralvorio.savings.views.tipjar

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.play(callback: () -> Unit) {
    speed = 1.0f
    // Clears listeners from earlier plays so an old callback is not run again at this end.
    removeAllAnimatorListeners()
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            callback()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    playAnimation()
}
