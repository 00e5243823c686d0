package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Evaluated lazily on each call, returning animationState.d.value at that moment.
 */
class ExpandedItemColorValue(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.d.value }
