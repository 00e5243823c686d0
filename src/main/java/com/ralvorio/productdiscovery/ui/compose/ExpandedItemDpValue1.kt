package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Rereads animationState.d.value whenever invoked rather than capturing it once.
 */
class ExpandedItemDpValue1(val animationState: C0) :
    () -> Any? by { animationState.d.value }
