/*
 * Composable entry for the product selector screen that forwards the view state, view model and
 * retry content unchanged to ProductSelectorScreenVariant1 on ShareNavigationViewModel.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.referrals.main.ShareNavigationViewModel

@Composable
internal fun ProductSelectorScreenContent(
    state: ProductSelectorViewState,
    model: ProductSelectorViewModel,
    onRetry: @Composable () -> Unit
) {
    // The retry composable is passed on without being invoked here.
    ShareNavigationViewModel.ProductSelectorScreenVariant1(state, model, onRetry)
}
