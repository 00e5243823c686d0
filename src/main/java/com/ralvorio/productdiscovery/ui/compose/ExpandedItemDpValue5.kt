package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Rereads animationState.targetState on each call instead of holding a copy.
 */
class ExpandedItemDpValue5(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
