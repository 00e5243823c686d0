/*
 * After a 1 ms delay, scrolls the content column with a 700 ms FastOutSlowInEasing tween. While
 * isTransitionActive holds, it scrolls to the offset that contentIndexes records for
 * state.expandedItem. Otherwise it scrolls to state.savedScrollPosition.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

import kotlinx.coroutines.delay

class ExpandContentScrollEffect(
    private val transition: Transition<*>,
    private val state: ProductDiscoveryViewState,
    private val scrollState: ScrollState,
    private val contentIndexes: SnapshotStateMap<ProductDiscoveryContent, Int>
) {
    suspend operator fun invoke() {
        // The delay suspends before the transition and view state are read, so the reads happen on
        // a later resume.
        delay(timeMillis = 1)
        if (isTransitionActive(transition = transition)) {
            val expandedItem = state.expandedItem
            // A null expandedItem and an item with no entry in contentIndexes both give null here.
            val contentIndex = if (expandedItem != null) contentIndexes[expandedItem] else null
            
            // Both branches make the same call: null and 0 scroll to 0, and any other value
            // scrolls to itself, e.g. 340 scrolls to offset 340.
            if (contentIndex == null || contentIndex == 0) {
                scrollState.animateScrollTo(
                    value = contentIndex ?: 0,
                    animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing)
                )
            } else {
                scrollState.animateScrollTo(
                    value = contentIndex,
                    animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing)
                )
            }
        } else {
            // The inactive branch ignores expandedItem and contentIndexes.
            val skipIndex = state.savedScrollPosition
            scrollState.animateScrollTo(
                value = skipIndex,
                animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing)
            )
        }
    }
}
