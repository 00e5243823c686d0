package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class NavBarFabFloatTarget(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Calls transition.f() on every invocation; no result is stored between calls.
     */
    override fun invoke() = transition.f()
}
