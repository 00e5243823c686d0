/*
 * Handles the first new chain's entry. The glue image stays hidden while the cell animates in.
 * Afterwards the chain area plays the list's bounce, and the glue is shown and fades in with
 * firstGlueFadeIn.
 */
package com.ralvorio.cashout.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

class FirstNewChainShowListener(
        private val glueImage: ImageView,
        private val chainGroup: ViewGroup,
        private val listView: PIFListVertView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        glueImage.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        val wholeBounceAnimation = listView.wholeBounce
        chainGroup.startAnimation(wholeBounceAnimation)

        glueImage.visibility = View.VISIBLE
        glueImage.startAnimation(listView.firstGlueFadeIn)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
