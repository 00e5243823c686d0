/*
 * Composable that forwards the item and selection callback unchanged to SelectButton on
 * ProductSelectorButtons; the callback is not invoked here.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

import constants.ProductSelectorButtons

@Composable
internal fun SelectButtonContent(
    item: ProductSelectorItem,
    onSelect: (ProductSelectorItem) -> Unit
) {

    ProductSelectorButtons.SelectButton(item, onSelect)
}
