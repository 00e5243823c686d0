package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Calls animationState.f() on every invocation; no result is kept.
 */
class ExpandedItemDpTarget4(val animationState: C0) :
    () -> Any? by { animationState.f() }
