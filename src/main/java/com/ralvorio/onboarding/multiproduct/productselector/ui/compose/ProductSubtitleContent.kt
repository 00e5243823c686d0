/*
 * Composable that passes a product item unchanged to ProductSubtitle on
 * GetBankedEwaOnboardingStateUseCase, with no state of its own.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

@Composable
internal fun ProductSubtitleContent(item: ProductSelectorItem) {
    GetBankedEwaOnboardingStateUseCase.ProductSubtitle(item)
}
