/*
 * Returns a listener that marks the shared flag running at animation start and clears it at
 * animation end, so other code can check that flag; cancel and repeat leave it unchanged.
 */
package com.ralvorio.ui.util

import android.animation.Animator
import kotlin.jvm.internal.Ref

fun ViewDimensionAnimatorListener(running : Ref.BooleanRef) : Animator.AnimatorListener =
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
