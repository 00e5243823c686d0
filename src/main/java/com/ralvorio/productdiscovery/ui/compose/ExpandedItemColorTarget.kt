package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * Each invocation calls animationState.currentState again; the result is not stored.
 */
class ExpandedItemColorTarget(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.currentState }
