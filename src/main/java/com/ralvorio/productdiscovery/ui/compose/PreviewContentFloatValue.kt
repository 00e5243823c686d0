package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

class PreviewContentFloatValue(val transition: Transition<Boolean>) : () -> Boolean {
    /**
     * Each call returns the current transition.targetState, so callers never see a stale value.
     */
    override fun invoke() = transition.targetState
}
