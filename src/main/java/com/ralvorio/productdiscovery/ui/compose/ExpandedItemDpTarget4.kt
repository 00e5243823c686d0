package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Calls animationState.currentState on every invocation; no result is kept.
 */
class ExpandedItemDpTarget4(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
