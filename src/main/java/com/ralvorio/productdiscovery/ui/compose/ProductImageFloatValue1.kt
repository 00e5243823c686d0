package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageFloatValue1(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Reads transition.targetState anew each time this is invoked.
     */
    override fun invoke() = transition.targetState
}
