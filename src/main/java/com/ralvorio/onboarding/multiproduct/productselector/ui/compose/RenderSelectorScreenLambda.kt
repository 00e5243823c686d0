/*
 * Re-runs ProductSelectorScreenVariant2 with the captured view state, view model and
 * product-plus-context callback, passing through the Composer it is handed. All arguments are
 * fixed when the lambda is built, so each call renders that same state.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

internal class RenderSelectorScreenLambda(
    private val state: ProductSelectorViewState,
    private val model: ProductSelectorViewModel,
    private val function: Function2<Product, OnboardingContext?, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The flags argument is not used. Only the captured changed mask goes through
        // updateChangedFlags, and bit 0 is set first so the screen call is forced even when its
        // inputs compare equal.
        BalanceShieldSettingsRequest.ProductSelectorScreenVariant2(
            state,
            model,
            function,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
