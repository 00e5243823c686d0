package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Invoking this calls animationState.currentState afresh every time.
 */
class ExpandedItemDpTarget6(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
