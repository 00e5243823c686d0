/*
 * Finishes the all-set step once its animation ends: it records a "get started" interaction and
 * posts a single OnComplete event to the view model. The start, repeat and cancel callbacks do
 * nothing.
 */
package com.ralvorio.earlypay.success.compose

import android.animation.Animator
import com.ralvorio.earlypay.success.EarlyPaySuccessEvent
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class AllSetAnimatorListener(
    private val viewModel: EarlyPaySuccessViewModel
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        viewModel.trackingManager.trackElementInteractionWithDefaults("get started", "Early Pay All Set")
        // Sent through setSingleEventValue, so observers see this completion as a one-off event.
        viewModel.mutableEvents.setSingleEventValue(EarlyPaySuccessEvent.OnComplete)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
