package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Rereads animationState.targetState whenever invoked rather than capturing it once.
 */
class ExpandedItemDpValue1(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
