/*
 * Sets an AlertView to GONE when the animation it listens to ends, freeing its layout space; the
 * other callbacks do nothing.
 */
package com.ralvorio.ui.widgets.alert

import android.animation.Animator
import android.view.View

class AlertViewHideListener(private val alertView: AlertView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        alertView.visibility = View.GONE
    }
}
