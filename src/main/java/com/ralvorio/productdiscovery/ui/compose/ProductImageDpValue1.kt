package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageDpValue1(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Returns the live transition.targetState on each call; nothing is stored.
     */
    override fun invoke() = transition.targetState
}
