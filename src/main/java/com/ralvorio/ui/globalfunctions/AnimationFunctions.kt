package com.ralvorio.ui.globalfunctions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Animate the fade in of this view
 */
fun View.fadeInView() {
    // An already visible view returns at once, keeping its current alpha and starting no
    // animation.
    if (visibility == View.VISIBLE) {
        return
    }
    val fadeInAnimation = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    fadeInAnimation.duration = 700
    val listener = object : AnimatorListenerAdapter() {
        // A view that was hidden becomes visible at alpha 0, then fades in over 700 ms.
        override fun onAnimationStart(animation: Animator) {
            // Show the view as soon as the fade-in starts
            this@fadeInView.visibility = View.VISIBLE
        }
    }

    fadeInAnimation.addListener(listener)
    fadeInAnimation.start()
}
