package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each call returns animationState.targetState as it is at that moment.
 */
class ExpandedItemDpValue3(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
