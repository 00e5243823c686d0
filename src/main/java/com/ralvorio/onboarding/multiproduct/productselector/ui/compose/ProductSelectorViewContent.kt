/*
 * Composable that forwards the selector view state and the product selection callback unchanged to
 * ProductSelectorView on BankOrchestrationProviderBankAccount.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.data.bankorchestration.models.BankOrchestrationProviderBankAccount
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState

@Composable
internal fun ProductSelectorViewContent(
    state: ProductSelectorViewState,
    onProductSelected: (ProductSelectorItem) -> Unit
) {
    // onProductSelected is passed through without being invoked, so what happens on selection is
    // decided by the caller.
    BankOrchestrationProviderBankAccount.ProductSelectorView(state, onProductSelected)
}
