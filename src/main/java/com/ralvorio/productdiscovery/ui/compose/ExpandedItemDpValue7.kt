package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Returns animationState.d.value as read at call time, not at construction.
 */
class ExpandedItemDpValue7(val animationState: C0) :
    () -> Any? by { animationState.d.value }
