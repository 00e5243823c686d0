package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

/**
 * The lambda rereads animationState.targetState on every call, so callers get the current value, not a
 * snapshot.
 */
class ProductTitleDpValue(val animationState: Transition<Any?>) :
    () -> Any? by { animationState.targetState }
