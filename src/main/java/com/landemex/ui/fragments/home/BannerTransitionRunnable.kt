/*
 * Animates a ConstraintLayout to a new constraint set when run, so it can be posted to a view or
 * handler.
 */
package com.landemex.ui.fragments.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

internal class BannerTransitionRunnable(
    private val constraintLayout: ConstraintLayout,
    private val transition: ChangeBounds,
    private val constraintSet: ConstraintSet
) : Runnable {

    override fun run() {
        // The delayed transition must begin before applyTo so it records the old bounds; in the
        // other order the layout jumps without animating.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraintSet.applyTo(constraintLayout)
    }
}
