package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Calls animationState.currentState on every invocation; nothing is cached between calls.
 */
class ProductTitleDpTarget(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
