/*
 * Completes the continued-chain drop once the cell's slide-in ends. The adapter's own-holder top
 * glue and the continued cell's bottom glue are both forced on and redrawn. The whole chain area
 * then plays the list's shared bounce animation.
 */
package com.ralvorio.cashout.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.ralvorio.platform.services.logger.LoggerManagers

class ContinuedChainAnimatorListener(
        private val listView: PIFListVertView,
        private val glueView: VertChainGlueViewTop,
        private val chainGroup: ViewGroup) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        LoggerManagers.getManager().logDebug("falling Next cell complete", listOf())
        // Throws if the list's adapter is not a PIFVertAdapter.
        val pifAdapter = listView.adapter as PIFVertAdapter
        pifAdapter.meHolder?.apply {
            this.topGlueView?.overrideGlueToOn = true
        }
        val holder = pifAdapter.meHolder
        holder?.topGlueView?.invalidate()
        glueView.overrideGlueToOn = true
        glueView.pos = VertChainGlueViewTop.POSITION.BOT
        glueView.invalidate()
        val wholeBounce = listView.wholeBounce
        chainGroup.startAnimation(wholeBounce)
    }
}
