/*
 * Handles the second new chain's entry. Nothing happens at start. When the cell finishes animating
 * in, the chain area plays the list's bounce, and the glue image is made visible and fades in with
 * secondGlueFadeIn.
 */
package com.ralvorio.cashout.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

class SecondNewChainShowListener(
        private val chainGroup: ViewGroup,
        private val listView: PIFListVertView,
        private val glueImage: ImageView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val wholeBounceAnimation = listView.wholeBounce
        chainGroup.startAnimation(wholeBounceAnimation)

        glueImage.visibility = View.VISIBLE
        glueImage.startAnimation(listView!!.secondGlueFadeIn)

    }

    override fun onAnimationRepeat(animation: Animation) {}
}
