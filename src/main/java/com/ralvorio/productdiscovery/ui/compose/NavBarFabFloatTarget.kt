package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class NavBarFabFloatTarget(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Calls transition.currentState on every invocation; no result is stored between calls.
     */
    override fun invoke() = transition.currentState
}
