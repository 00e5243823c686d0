/*
 * Moves the fab and header flags one step toward the view state's content state on each call.
 * onPresentFab.value acts as the guard, so each branch acts only when the flags actually need to
 * change.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

internal suspend fun productExploreContentStep(
    viewState: ProductDiscoveryViewState,
    listState: ScrollState,
    onExit: () -> Unit,
    onPresentFab: MutableState<Boolean>,
    onPresentHeader: MutableState<Boolean>
) {
    when (viewState.contentState) {
        // On entering List while hidden, it scrolls to the top before showing the header and fab.
        // If the fab is already shown, nothing happens and the scroll position is kept.
        ProductDiscoveryViewState.ContentState.List -> if (onPresentFab.value) Unit else {
            listState.scrollTo(0)
            onPresentHeader.value = true
            onPresentFab.value = true
        }
        // Exit hides both flags and calls onExit only while the fab is shown, so repeated calls
        // fire onExit once.
        ProductDiscoveryViewState.ContentState.Exit -> if (onPresentFab.value) {
            onPresentFab.value = false
            onPresentHeader.value = false
            onExit()
        } else Unit
        // Hide clears both flags the same way but never calls onExit.
        ProductDiscoveryViewState.ContentState.Hide -> if (onPresentFab.value) {
            onPresentFab.value = false
            onPresentHeader.value = false
        } else Unit
        else -> Unit
    }
}
