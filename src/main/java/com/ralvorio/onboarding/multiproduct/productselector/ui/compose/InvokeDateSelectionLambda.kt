/*
 * Gives a no-argument callback that asks the view model to track date selection for the view
 * state's selected product, passing along the captured product callback.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class InvokeDateSelectionLambda(
    private val model: ProductSelectorViewModel,
    private val state: ProductSelectorViewState,
    private val function: Function2<Product, OnboardingContext?, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // selectedProduct is read from the state object captured at construction, not from any
        // state supplied later.
        model.trackDateSelection(state.selectedProduct, function = function)
    }
}
