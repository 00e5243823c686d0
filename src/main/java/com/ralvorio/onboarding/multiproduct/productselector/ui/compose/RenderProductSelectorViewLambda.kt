/*
 * Re-runs ProductSelectorView with the view state and three callbacks captured at construction,
 * passing through the Composer it is handed. Its (Composer?, Int) shape lets it be called again
 * with a fresh Composer without rebuilding those arguments.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.graphql.models.type.KeyValuePairStringInput
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class RenderProductSelectorViewLambda(
    private val state: ProductSelectorViewState,
    private val function: Function1<ProductSelectorItem, Unit>,
    private val function1: Function0<Unit>,
    private val function2: Function1<ProductSelectorItem, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The flags argument is unused. Only the captured changed mask is passed, with bit 0 set
        // so the call is forced even when its arguments look unchanged. The callbacks keep their
        // captured order: item, no-argument, item.
        KeyValuePairStringInput.ProductSelectorView(
            state,
            function,
            function1,
            function2,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
