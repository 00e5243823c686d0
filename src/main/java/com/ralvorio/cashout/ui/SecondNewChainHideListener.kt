/*
 * Hides the second new chain's cell group once its exit animation ends; its glue image is hidden
 * earlier, in PIFListVertView.setShowSecondNewChain.
 */
package com.ralvorio.cashout.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

class SecondNewChainHideListener(private val chainGroup: ViewGroup) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        chainGroup.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
