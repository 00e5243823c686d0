package com.ralvorio.core.design.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The internal constructor limits creation of this tick-animation listener to this module.
 */
class LiveTextViewTickAnimatorListener internal constructor(private val view: LiveTextView, endValue: Double) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Nothing to do once the tick animation ends.
    }

}
