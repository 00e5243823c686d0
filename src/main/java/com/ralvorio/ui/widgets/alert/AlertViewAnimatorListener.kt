/*
 * Per-frame update listener that copies a ValueAnimator's value onto an AlertView's content as
 * alpha or as uniform scale.
 */
package com.ralvorio.ui.widgets.alert

import android.animation.ValueAnimator

class AlertViewAnimatorListener(
    private val alertView: AlertView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 animates the content's alpha; any other mode animates its scale.
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast throws if the animator yields non-Float values, such as one built with
                // ofInt.
                alertView.contentView.alpha = animator.animatedValue as Float
            }
            else -> {
                val scale: Float = animator.animatedValue as Float
                alertView.contentView.scaleX = scale
                alertView.contentView.scaleY = scale
            }
        }
    }
}
