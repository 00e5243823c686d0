/*
 * Builds an animator listener that sets a shared boolean flag to true when an animation starts and
 * back to false when it ends. Callers can read the flag to tell whether the animation is still
 * running.
 */
package com.ralvorio.ui.util

import android.animation.Animator
import kotlin.jvm.internal.Ref

fun playValueAnimatorSetListener(running : Ref.BooleanRef) : Animator.AnimatorListener =
    object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            running.element = false
        }

        override fun onAnimationStart(animation: Animator) {
            running.element = true
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
