/*
 * Marks a tapped item as selected in the view model, passing false as the second argument. Unlike
 * SelectAndTrackProductLambda, it does no tracking and calls no further callback.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel

internal class SelectProductItemLambda(
    private val model: ProductSelectorViewModel,
) : Function1<ProductSelectorItem, Unit> {
    override fun invoke(item: ProductSelectorItem) {
        model.productSelected(item, false)
    }
}
