package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageDpTarget2(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * transition.currentState is evaluated again on every invocation.
     */
    override fun invoke() = transition.currentState
}
