package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Each invocation calls animationState.f() again; the result is not stored.
 */
class ExpandedItemColorTarget(val animationState: C0) :
    () -> Any? by { animationState.f() }
