package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageDpValue3(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Returns transition.targetState as it is at call time, not at construction.
     */
    override fun invoke() = transition.targetState
}
