package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Each invoke reads transition.d.getValue() afresh for the nav bar column.
 */
class NavBarColumnAnimateFloat1(private val transition: C0<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.d.getValue()
}
