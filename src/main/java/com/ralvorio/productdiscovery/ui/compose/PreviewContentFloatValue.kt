package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class PreviewContentFloatValue(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Each call returns the current transition.d.value, so callers never see a stale value.
     */
    override fun invoke() = transition.d.value
}
