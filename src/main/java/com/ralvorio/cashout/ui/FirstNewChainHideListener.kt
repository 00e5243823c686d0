/*
 * Handles the first new chain's exit. The bottom glue image is hidden as soon as the animation
 * starts, and the cell group becomes invisible when it ends.
 */
package com.ralvorio.cashout.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

class FirstNewChainHideListener(
        private val glueImage: ImageView,
        private val chainGroup: ViewGroup) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        glueImage.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        chainGroup.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
