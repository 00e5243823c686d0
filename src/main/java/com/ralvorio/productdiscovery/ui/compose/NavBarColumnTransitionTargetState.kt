package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke reads transition.targetState afresh for the nav bar column.
 */
class NavBarColumnTransitionTargetState(private val transition: Transition<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.targetState
}
