package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Returns animationState.targetState as read at call time, not at construction.
 */
class ExpandedItemDpValue7(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
