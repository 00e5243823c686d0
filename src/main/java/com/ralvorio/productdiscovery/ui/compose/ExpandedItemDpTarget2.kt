package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Delegates to a lambda that calls animationState.currentState anew on each call.
 */
class ExpandedItemDpTarget2(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
