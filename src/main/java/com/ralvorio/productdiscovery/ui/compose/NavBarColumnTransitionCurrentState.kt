package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke calls transition.currentState afresh for the nav bar column.
 */
class NavBarColumnTransitionCurrentState(private val transition: Transition<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.currentState
}
