package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.Q0
import androidx.compose.runtime.f0

import com.ralvorio.cashout.nesttipdial.ui.compose.MeasuredSizeRecorder
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

class NavBarScrollEffect(
    private val scrollState: Q0,
    private val state: ProductDiscoveryViewState,
    private val scrollStateProvider: () -> Q0,
    private val focusedIndex: f0
) {
    suspend operator fun invoke() {
        // Wraps focusedIndex and 8 in a new MeasuredSizeRecorder on every run.
        updateFocusIndex(MeasuredSizeRecorder(focusedIndex, 8), scrollState, state, scrollStateProvider)
    }
}
