package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Evaluated lazily on each call, returning animationState.d.value at that moment.
 */
class ExpandedItemColorValue(val animationState: C0) :
    () -> Any? by { animationState.d.value }
