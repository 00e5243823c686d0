package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Delegates to a lambda that calls animationState.f() anew on each call.
 */
class ExpandedItemDpTarget2(val animationState: C0) :
    () -> Any? by { animationState.f() }
