package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Rereads animationState.d.value on each call instead of holding a copy.
 */
class ExpandedItemDpValue5(val animationState: C0) :
    () -> Any? by { animationState.d.value }
