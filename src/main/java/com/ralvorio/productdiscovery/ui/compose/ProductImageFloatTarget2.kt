package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageFloatTarget2(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Each call evaluates transition.currentState; only the transition itself is held.
     */
    override fun invoke() = transition.currentState
}
