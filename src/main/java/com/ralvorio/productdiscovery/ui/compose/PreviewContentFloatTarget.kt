package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class PreviewContentFloatTarget(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Delegates to transition.currentState each time it is invoked, with no local state.
     */
    override fun invoke() = transition.currentState
}
