/*
 * Composable wrapper for one product-selector item that hands the item and its selection callback,
 * unchanged, to ProductSelectorItem on RalvoRioPayrollUiInitContext.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollUiInitContext
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

@Composable
internal fun ProductSelectorItemContent(
    item: ProductSelectorItem,
    onSelect: (ProductSelectorItem) -> Unit
) {
    RalvoRioPayrollUiInitContext.ProductSelectorItem(item, onSelect)
}
