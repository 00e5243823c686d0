package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class ProductImageFloatValue1(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Reads transition.d.value anew each time this is invoked.
     */
    override fun invoke() = transition.d.value
}
