package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke reads transition.targetState afresh, so callers see the current value.
 */
class ExpandContentAnimateFloat3(private val transition: Transition<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.targetState
}
