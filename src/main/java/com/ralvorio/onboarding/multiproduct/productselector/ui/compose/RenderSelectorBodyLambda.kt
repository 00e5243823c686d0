/*
 * Re-runs ProductSelectorBody with the captured view state and two callbacks, passing through the
 * Composer it is handed. The first callback receives a ProductSelectorItem and the second a
 * Product.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.bankexternal.model.UnsupportedBankInfo
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class RenderSelectorBodyLambda(
    private val state: ProductSelectorViewState,
    private val onSelect: Function1<ProductSelectorItem, Unit>,
    private val onAction: Function1<Product, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The incoming flags are ignored. The changed mask captured at construction gets bit 0
        // set, which forces the body to run rather than be skipped, so the captured state is
        // rendered again.
        UnsupportedBankInfo.ProductSelectorBody(
            state,
            onSelect,
            onAction,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
