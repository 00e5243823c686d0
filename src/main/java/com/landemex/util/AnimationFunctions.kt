package com.landemex.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Durations are in milliseconds, the unit Animator.setDuration expects.
 */
const val DURATION_150_ms = 150L
const val DURATION_400_ms = 400L
const val DURATION_600_ms = 600L

const val MEASUREMENT_0 = 0f
/**
 * Alpha runs from 0 (fully transparent) to 1 (fully opaque).
 */
const val ALPHA_0 = 0f
const val ALPHA_1 = 1f

// Views whose dimension animation is currently running.
private val dimensionAnimatingViews = mutableSetOf<View>()
// Views whose alpha-and-height animation is currently running.
private val alphaHeightAnimatingViews = mutableSetOf<View>()

/**
 *  Animates the rotation of a view by allowing the caller to define the
 *  starting and ending rotation for the view.
 */
fun animateViewRotation(view: View, from: Float, to: Float, duration : Long = 300) {
    // The "rotation" property is looked up by name on the View and is in degrees. For example, 0
    // to 180 flips the view over 300 ms by default.
    ObjectAnimator.ofFloat(
        view, "rotation", from, to
    )
        .setDuration(duration)
        .start()
}

/**
 * Animates the changing of the height and width related properties of a view in unison.
 * This function allows the calling method to define what these properties should change from
 * and to during the animations duration.
 */
fun viewDimensionAnimator(view: View, startHeight : Float, startWidth : Float, endHeight : Float, endWidth : Float, duration : Long = 300, listener: Animator.AnimatorListener? = null) {

    // toggle the boolean used to track whether the animation for this method is underway
    var isAnimating = view in dimensionAnimatingViews

    // exit method if the animation is already underway
    if (isAnimating) return // don't replay animation if in progress

    // create an animator to handle the changing in view height specifically, set it animated value to
    // interpolate between the starting and end values set by the calling function
    val heightAnimator = ValueAnimator.ofFloat(startHeight, endHeight).apply {
        addUpdateListener {
            // set the value of the height to be the animated value of our tracked height
            val lp = view.layoutParams // cache the layout parameaters of the view we are modifying
            // The animated Float is truncated to whole pixels, so 120.7 becomes a height of 120.
            lp.height = (it.animatedValue as Float).toInt() // set the height of the view to our height
            // Reassigning layoutParams requests a new layout. Mutating the params object alone
            // would not resize the view.
            view.layoutParams = lp // update the view with the new parameters

            // invalidate the view forcing a re-draw of the view with its new state
            view.invalidate()
        }
    }

    // create an animator to handle the changing in view width specifically, set it animated value to
    // interpolate between the starting and end values set by the calling function
    val widthAnimator = ValueAnimator.ofFloat(startWidth, endWidth).apply {
        addUpdateListener {
            // set the value of the width to be the animated value of our tracked width
            val lp = view.layoutParams // cache the layout parameaters of the view we are modifying
            lp.width = (it.animatedValue as Float).toInt() // set the width of the view to our width
            view.layoutParams = lp // update the view with the new parameters

            // invalidate the view forcing a re-draw of the view with its new state
            view.invalidate()
        }
    }

    // create our animator set, set the duration of the animations defined by the calling function,
    // add the listeners for the function defined locally, and add a listener defined
    // by the calling method.
    val animatorSet = AnimatorSet().apply {
        // A duration set on the AnimatorSet overrides the duration of each child, so height and
        // width always finish together.
        this.duration = duration
        playTogether(heightAnimator, widthAnimator) // play both the height and width animations together in unison

        // define listener to track if there is an animation running or not
        addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) { isAnimating = false; dimensionAnimatingViews.remove(view) } // flag that the animation is done
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) { isAnimating = true; dimensionAnimatingViews.add(view) }// flag the that the animation is underway
        })

        // if the listener is not null, set it to be apart of the animator behavior
        if (listener != null ) {
            // The caller's listener receives start and end events for the whole set, not for the
            // individual height and width animators.
            addListener(listener)
        }
    }

    // start the animation
    animatorSet.start()
}

/**
 * No duration is set here. The animator takes its length from the AnimatorSet it is played in.
 */
private fun createHeightAnimator(view: View, startHeight: Float, endHeight: Float): ValueAnimator
{
    return ValueAnimator.ofFloat(startHeight, endHeight).apply {
        addUpdateListener {
            val layoutParameters = view.layoutParams
            layoutParameters.height = (it.animatedValue as Float).toInt()

            //Invalidate the view forcing a re-draw of the view with its new state
            view.layoutParams = layoutParameters
            view.invalidate()
        }
    }
}

/**
 * Visibility is restored when the animator is created, not when it starts. The view therefore
 * shows at its current alpha straight away.
 */
private fun createViewAlphaAnimator(view: View, fromAlpha: Float, toAlpha: Float): ValueAnimator
{
    //Make sure the view is visible so that the animation can work properly
    if (view.visibility == View.GONE) {
        view.visibility = View.VISIBLE
    }

    return ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
        addUpdateListener {
            view.alpha = it.animatedValue as Float
            //Invalidate the view forcing a re-draw of the view with its new state
            view.invalidate()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Only an exact target of 0f hides the view. A small target such as 0.01f leaves
                // it VISIBLE. Cancelling also ends up here, because Android calls onAnimationEnd
                // after onAnimationCancel, so a cancelled fade-out still leaves the view GONE.
                if (toAlpha == 0f) {
                    //If the final alpha value is 0, we can go ahead and
                    //set the view to gone
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }
}

/**
 * The receiver is nullable so callers can pass an optional view. On null nothing runs, and the
 * listener is never called.
 */
fun View?.animateAlphaAndHeight(startHeight: Float, endHeight: Float, fromAlpha: Float, toAlpha: Float, duration: Long = 300, listener: Animator.AnimatorListener?=null) {
    if (this == null) {

        return
    }
    if (this in alphaHeightAnimatingViews) return // don't replay animation if in progress
    val heightAnimator = createHeightAnimator(this, startHeight, endHeight)
    val alphaAnimator = createViewAlphaAnimator(this, fromAlpha, toAlpha)

    // The height and alpha animators share one duration and start at the same moment.
    val view: View = this
    playValueAnimatorSet(arrayOf(heightAnimator, alphaAnimator), duration, object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) { listener?.onAnimationRepeat(animation) }
        override fun onAnimationEnd(animation: Animator) {
            alphaHeightAnimatingViews.remove(view)
            listener?.onAnimationEnd(animation)
        }
        override fun onAnimationCancel(animation: Animator) { listener?.onAnimationCancel(animation) }
        override fun onAnimationStart(animation: Animator) {
            alphaHeightAnimatingViews.add(view)
            listener?.onAnimationStart(animation)
        }
    })
}

/**
 * The duration given here applies to every animator in the array.
 */
private fun playValueAnimatorSet(valueAnimators : Array<ValueAnimator>, duration: Long = 300, listener: Animator.AnimatorListener? = null) {
    var isAnimating = false

    if (isAnimating) return

    val animatorSet = AnimatorSet().apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) { isAnimating = false }
            override fun onAnimationCancel(animation: Animator?) { }
            override fun onAnimationStart(animation: Animator?) { isAnimating = true }
        })
        if (listener != null ) {
            addListener(listener)
        }
    }

    // Listeners are attached before playTogether and start, so the start event reaches them.
    animatorSet.playTogether(*valueAnimators)
    animatorSet.start()
}

/**
 * This is a standalone fade. For example, going from 1f to 0f over 300 ms ends with the view GONE.
 */
fun View?.animateViewAlpha(fromAlpha: Float, toAlpha: Float, duration: Long = 300) {

    if (this == null) {
        return
    }
    val view: View = this

    //Make sure the view is visible so that the animation can work properly
    if (view.visibility ==  View.GONE) {
        view.visibility = View.VISIBLE
    }

    ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
        addUpdateListener {
            view.alpha = it.animatedValue as Float
            //Invalidate the view forcing a re-draw of the view with its new state
            view.invalidate()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (toAlpha == 0f) {
                    //If the final alpha value is 0, we can go ahead and
                    //set the view to gone
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        // Duration must be set before start() to take effect for this run.
        this.duration = duration
        start()
    }
}
