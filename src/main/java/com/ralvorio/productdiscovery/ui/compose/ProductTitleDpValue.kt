package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.C0

/**
 * The lambda rereads animationState.d.value on every call, so callers get the current value, not a
 * snapshot.
 */
class ProductTitleDpValue(val animationState: C0) :
    () -> Any? by { animationState.d.value }
