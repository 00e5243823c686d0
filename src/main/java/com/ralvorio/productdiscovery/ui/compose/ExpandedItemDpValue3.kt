package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Each call returns animationState.d.value as it is at that moment.
 */
class ExpandedItemDpValue3(val animationState: C0) :
    () -> Any? by { animationState.d.value }
