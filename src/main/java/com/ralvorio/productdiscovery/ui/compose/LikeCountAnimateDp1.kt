package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invoke reads transition.d.getValue() afresh for the like count offset.
 */
class LikeCountAnimateDp1(private val transition: Transition<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.d.getValue()
}
