package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * Calls animationState.f() on every invocation; nothing is cached between calls.
 */
class ProductTitleDpTarget(val animationState: C0) :
    () -> Any? by { animationState.f() }
