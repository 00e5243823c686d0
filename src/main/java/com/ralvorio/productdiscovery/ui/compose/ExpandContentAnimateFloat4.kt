package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke calls transition.currentState afresh and returns its untyped result.
 */
class ExpandContentAnimateFloat4(private val transition: Transition<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.currentState
}
