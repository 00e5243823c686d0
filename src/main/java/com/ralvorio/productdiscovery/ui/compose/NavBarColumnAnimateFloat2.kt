package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Each invoke calls transition.f() afresh for the nav bar column.
 */
class NavBarColumnAnimateFloat2(private val transition: C0<*>) : () -> Any? {
    
    override fun invoke(): Any? = transition.f()
}
