package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductExploreColumnDpTarget(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Returns transition.f() per invocation; the transition is held, not its result.
     */
    override fun invoke() = transition.f()
}
