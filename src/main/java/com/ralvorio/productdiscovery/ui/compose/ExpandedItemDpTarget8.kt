package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Every call runs animationState.f() again; nothing is cached.
 */
class ExpandedItemDpTarget8(val animationState: C0) :
    () -> Any? by { animationState.f() }
