package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke reads transition.targetState afresh, so callers see the current value.
 */
class ExpandContentAnimateFloat1(private val transition: Transition<*>) : () -> Any? {
    
    /**
     * Untyped result; callers cast it to the type they expect.
     */
    override fun invoke(): Any? = transition.targetState
}
