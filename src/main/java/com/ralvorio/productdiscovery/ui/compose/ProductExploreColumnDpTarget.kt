package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductExploreColumnDpTarget(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Returns transition.currentState per invocation; the transition is held, not its result.
     */
    override fun invoke() = transition.currentState
}
