package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageDpTarget4(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Calls transition.currentState per invocation and keeps no result.
     */
    override fun invoke() = transition.currentState
}
