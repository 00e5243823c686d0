/*
 * Extension form of the alpha listener: when an animation ends with a target alpha of exactly 0f,
 * this view becomes GONE; the other events do nothing.
 */
package com.ralvorio.ui.util

import android.animation.Animator
import android.view.View

fun View.createViewAlphaAnimatorListener(alpha : Float) : Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            if (alpha == 0f)
                visibility = View.GONE
        }
    }
}
