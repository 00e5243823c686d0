/*
 * Builds and optionally starts property animators on views: it can scale one view, scale a list of
 * views in step, or fade a view in. The list version reuses the single-view builder with
 * shouldPlay set to false. The child animators are collected unstarted and run together by one
 * parent set.
 */
package com.landemex.globalfunctions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Returns the AnimatorSet even when shouldPlay is false, so callers can start it or combine it
 * with other animators later.
 */
fun View.animateViewScale(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    duration: Long = 300L,
    interpolator: Interpolator? = null,
    listener: Animator.AnimatorListener? = null,
    shouldPlay: Boolean = true
): Animator {
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(this, "scaleX", fromX, toX),
        ObjectAnimator.ofFloat(this, "scaleY", fromY, toY)
    )
    if (listener != null) {
        animatorSet.addListener(listener)
    }
    animatorSet.interpolator = interpolator
    animatorSet.duration = duration
    if (shouldPlay) {
        animatorSet.start()
    }
    return animatorSet
}

fun List<View?>.animateViewScale(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    duration: Long = 300L,
    interpolator: Interpolator? = null,
    listener: Animator.AnimatorListener? = null,
    shouldPlay: Boolean = true
) {
    val animatorSet = AnimatorSet()
    val list = ArrayList<Animator>()
    for (view in this) {
        // The listener is not passed to the child animators, so it is attached only once, on the
        // parent set. Null views are skipped.
        val animator = view?.let { v ->
            v.animateViewScale(
                fromX = fromX,
                toX = toX,
                fromY = fromY,
                toY = toY,
                duration = duration,
                interpolator = interpolator,
                shouldPlay = false
            )
        }
        if (animator != null) {
            list.add(animator)
        }
    }
    // Children keep their own interpolators. The parent duration set below is applied to every
    // child. With an empty or all-null list the set has no children.
    animatorSet.playTogether(list)
    if (listener != null) {
        animatorSet.addListener(listener)
    }
    animatorSet.duration = duration
    if (shouldPlay) {
        animatorSet.start()
    }
}

fun View.fadeInView(
    duration: Long = 300L
) {
    // A view that is already visible is left alone, so a repeated call does not restart the fade.
    if (visibility == View.VISIBLE) return
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    fadeIn.duration = duration
    fadeIn.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Visibility flips only when the animation starts, and alpha starts at 0, so the view
            // does not flash at full opacity.
            this@fadeInView.visibility = View.VISIBLE
        }
    })
    fadeIn.start()
}
