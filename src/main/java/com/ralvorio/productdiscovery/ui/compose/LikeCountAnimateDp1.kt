package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Each invoke reads transition.d.getValue() afresh for the like count offset.
 */
class LikeCountAnimateDp1(private val transition: C0<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.d.getValue()
}
