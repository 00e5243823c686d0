/*
 * Turns a selection in the super radio group into a product callback. It takes the item at the
 * selected index in the displayed list, finds the first view-state product with the same product
 * and an enabled CTA button, and passes that item on.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class FindMatchingItemLambda(
    private val state: ProductSelectorViewState,
    private val list: List<ProductSelectorItem>,
    private val function: Function1<ProductSelectorItem, Unit>,
) : Function2<Int, DSSuperRadioGroup.SuperRadioInput.Properties, Unit> {
    override fun invoke(
        idx: Int,
        properties: DSSuperRadioGroup.SuperRadioInput.Properties,
    ) {
        val match =
            state.productList.firstOrNull {
                // list[idx] is evaluated only inside this predicate, so it is never read when
                // productList is empty. Otherwise an index outside list throws. The properties
                // argument is unused.
                it.isCtaButtonEnabled && it.product == list[idx].product
            }

        // If nothing matches, including when every matching entry has its CTA disabled, the
        // callback is not called.
        match?.let(function)
    }
}
