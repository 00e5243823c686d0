package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Every call runs animationState.currentState again; nothing is cached.
 */
class ExpandedItemDpTarget8(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
