/*
 * Handles a product tap in three steps: it marks the item as selected in the view model, tracks
 * the selection, then hands the product and onboarding context to the caller's callback.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class SelectAndTrackProductLambda(
    private val model: ProductSelectorViewModel,
    private val function: Function2<Product, OnboardingContext?, Unit>,
    private val state: ProductSelectorViewState,
) : Function1<ProductSelectorItem, Unit> {
    override fun invoke(item: ProductSelectorItem) {
        model.productSelected(item, false)
        model.trackProductSelection(item.product)
        // The callback runs only after selection and tracking. Its context comes from the state
        // captured at construction and may be null, as the callback's type allows.
        function.invoke(item.product, state.onboardingContext)
    }
}
