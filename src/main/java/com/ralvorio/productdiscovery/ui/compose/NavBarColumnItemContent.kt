/*
 * Renders one nav button for a content item through showProductNavButton. Its click goes to a
 * NavBarColumnFunction2 built from the scroll states, the view state, the section index and the
 * selection callback.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.F
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

import kotlinx.coroutines.CoroutineScope

class NavBarColumnItemContent(
    private val state: ProductDiscoveryViewState,
    private val content: ProductDiscoveryContent,
    private val index: Int,
    private val position: Int,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val scrollStateProvider: () -> ScrollState,
    private val sectionIndex: Int,
    private val onSectionSelected: (Int) -> Unit
) {
    /**
     * productScope is not read.
     */
    @Composable
    operator fun invoke(productScope: F) {
        // position is passed as a lambda that always returns the value captured at construction.
        showProductNavButton(
            state = state,
            content = content,
            index = index,
            position = { position },
            onClick = remember(scope, scrollState, scrollStateProvider, state, sectionIndex, onSectionSelected, content) {
                // remember is keyed on every value the handler captures, so a new handler is built
                // only when one of them changes. The handler receives sectionIndex, not index.
                NavBarColumnFunction2(
                    scope = scope,
                    onSectionSelected = onSectionSelected,
                    productDiscoveryContent = content,
                    scrollState = scrollState,
                    scrollStateProvider = scrollStateProvider,
                    productDiscoveryViewState = state,
                    index = sectionIndex
                )
            }
        )
    }
}
