/*
 * Suspending effect that passes focusedIndex, wrapped in a MeasuredSizeRecorder with 8, to
 * updateFocusIndex along with both scroll states and the view state.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.f0

import com.ralvorio.cashout.nesttipdial.ui.compose.MeasuredSizeRecorder
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

class NavBarScrollEffect(
    private val scrollState: ScrollState,
    private val state: ProductDiscoveryViewState,
    private val scrollStateProvider: () -> ScrollState,
    private val focusedIndex: f0
) {
    suspend operator fun invoke() {
        // A new MeasuredSizeRecorder is built on each invoke.
        updateFocusIndex(MeasuredSizeRecorder(focusedIndex, 8), scrollState, state, scrollStateProvider)
    }
}
