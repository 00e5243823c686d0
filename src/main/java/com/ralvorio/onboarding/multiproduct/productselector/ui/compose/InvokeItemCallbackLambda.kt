/*
 * Binds one ProductSelectorItem to an item callback, so it can be used as a no-argument handler
 * that always passes that same item.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

internal class InvokeItemCallbackLambda(
    private val function: Function1<ProductSelectorItem, Unit>,
    private val item: ProductSelectorItem,
) : Function0<Unit> {
    override fun invoke() {
        function.invoke(item)
    }
}
