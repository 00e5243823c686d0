package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Evaluated lazily on each call, returning animationState.targetState at that moment.
 */
class ExpandedItemColorValue(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
