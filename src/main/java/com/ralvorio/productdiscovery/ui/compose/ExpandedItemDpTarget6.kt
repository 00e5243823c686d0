package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Invoking this calls animationState.f() afresh every time.
 */
class ExpandedItemDpTarget6(val animationState: C0) :
    () -> Any? by { animationState.f() }
