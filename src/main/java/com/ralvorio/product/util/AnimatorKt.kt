/*
 * Runs two kinds of entry and exit animation that share one mildly overshooting interpolator. The
 * ViewGroup version hands a visibility change to the androidx transition framework, which fades
 * and slides content from or toward the bottom edge and then calls an optional callback. The View
 * extension drives the view's own property animator instead.
 */
package com.ralvorio.product.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Tension 0.5 gives a small overshoot past the target before settling, and both functions use it
 * by default.
 */
val overshootInterpolator = OvershootInterpolator(0.5f)

fun animateSlideTransition(
    root: ViewGroup?,
    up: Boolean,
    startDelay: Long = 0,
    duration: Long,
    interpolator: Interpolator = overshootInterpolator,
    endAction: (() -> Unit)? = null
) {
    // A null root returns at once, so endAction is never invoked for it.
    if (root == null) return

    if (up) {
        // beginDelayedTransition must run before the visibility change, because it records the
        // current state and the change made right after is what gets animated.
        TransitionManager.beginDelayedTransition(
            root,
            TransitionSet().apply {
                addTransition(Fade(Fade.IN))
                addTransition(Slide(Gravity.BOTTOM))
                // Set on the TransitionSet, the duration, interpolator and start delay apply to
                // both the fade and the slide.
                setDuration(duration)
                setInterpolator(interpolator)
                setStartDelay(startDelay)
                addListener(
                    object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {}
                        // endAction runs only from onTransitionEnd, and the other callbacks do
                        // nothing.
                        override fun onTransitionEnd(transition: Transition) { endAction?.invoke() }
                        override fun onTransitionCancel(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionResume(transition: Transition) {}
                    }
                )
            }
        )
        root.visibility = View.VISIBLE
    } else {
        TransitionManager.beginDelayedTransition(
            root,
            TransitionSet().apply {
                // This mirrors the branch above with the fade reversed, and GONE also stops the
                // root taking layout space once hidden.
                addTransition(Fade(Fade.OUT))
                addTransition(Slide(Gravity.BOTTOM))
                setDuration(duration)
                setInterpolator(interpolator)
                setStartDelay(startDelay)
                addListener(
                    object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {}
                        override fun onTransitionEnd(transition: Transition) { endAction?.invoke() }
                        override fun onTransitionCancel(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionResume(transition: Transition) {}
                    }
                )
            }
        )
        root.visibility = View.GONE
    }
}

/**
 * Slides this view along x: isRightToLeft brings it back to its place, otherwise it leaves toward
 * the right by its own width. bottomMargin moves it down by that many pixels at the same time. A
 * null view does nothing.
 */
fun View?.animateSlideTransition(
    isRightToLeft: Boolean = true,
    startDelay: Long = 0L,
    duration: Long,
    bottomMargin: Long = 0L,
) {
    if (this == null) return
    // animate() returns the view's shared animator, so setListener(null) drops a listener an
    // earlier call left on it. Translations are absolute: a width of 300 puts the view 300 px
    // right of its layout position, and bottomMargin 0 brings it back vertically. Width is read
    // now, so a view not yet laid out (width 0) doesn't move.
    animate()
        .translationX(if (isRightToLeft) 0f else width.toFloat())
        .translationY(bottomMargin.toFloat())
        .setInterpolator(overshootInterpolator)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setListener(null)
        .start()
}
