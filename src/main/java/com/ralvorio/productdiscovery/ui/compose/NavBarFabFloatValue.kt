package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class NavBarFabFloatValue(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Reads transition.targetState fresh on each call; nothing is cached here.
     */
    override fun invoke() = transition.targetState
}
