/*
 * Builds an animator listener that sets the view to GONE when an animation ends, but only if the
 * alpha passed in is exactly 0f; start, cancel and repeat do nothing.
 */
package com.ralvorio.ui.util

import android.animation.Animator
import android.view.View

fun AnimateViewAlphaListener(alpha : Float, view : View) : Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            if (alpha == 0f)
                view.visibility = View.GONE
        }
    }
}
