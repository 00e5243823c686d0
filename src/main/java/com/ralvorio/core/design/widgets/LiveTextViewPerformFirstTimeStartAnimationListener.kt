package com.ralvorio.core.design.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Attached to the view's first-time start animation; the index is passed at creation.
 */
class LiveTextViewPerformFirstTimeStartAnimationListener(private val view: LiveTextView, index: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Nothing to do once the start animation ends.
    }
}
