package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductExploreColumnDpValue(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Re-reads transition.targetState on every call instead of capturing it once.
     */
    override fun invoke() = transition.targetState
}
