/*
 * Supplies two composable previews of the explore content: one built from the preview view state,
 * and one from that state with an exception attached. Both pass no-op callbacks wrapped in
 * remember, so each lambda keeps one instance across recompositions.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

/**
 * Preview content for ProductExploreScreen
 */

/**
 * Preview content showing the preview state, with no-op remembered callbacks
 */
val ProductExploreScreenPreviewState = @Composable {
    // Each no-op lambda names one ignored parameter per argument the callback receives, so its
    // arity must match that parameter's function type.
    ProductExploreSingletonShowContent(
        viewState = previewViewState(),
        onFirstProductNameClick = remember { {} },
        onProductsLinkClick = remember { { _, _ -> } },
        onProductCardClick = remember { { _ -> } },
        onFilterSelected = remember { {} },
        onFilterClick = remember { {} },
        onSortClick = remember { { _ -> } },
        onSearchChanged = remember { { _ -> } },
        onSearchCleared = remember { { _, _ -> } },
        onFinLinkClick = remember { { _ -> } },
        onLegalDocClick = remember { { _ -> } }
    )
}

/**
 * Preview content showing the error state, with no-op remembered callbacks
 */
val ProductExploreScreenPreviewErrorState = @Composable {
    // copy keeps every other field of the preview state and replaces only exception, so the two
    // previews differ in that one field.
    ProductExploreSingletonShowContent(
        viewState = previewViewState().copy(exception = RalvorioException()),
        onFirstProductNameClick = remember { {} },
        onProductsLinkClick = remember { { _, _ -> } },
        onProductCardClick = remember { { _ -> } },
        onFilterSelected = remember { {} },
        onFilterClick = remember { {} },
        onSortClick = remember { { _ -> } },
        onSearchChanged = remember { { _ -> } },
        onSearchCleared = remember { { _, _ -> } },
        onFinLinkClick = remember { { _ -> } },
        onLegalDocClick = remember { { _ -> } }
    )
}
