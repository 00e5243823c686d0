package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

// Click action that hands the given item to the selection callback.
internal fun selectItemAction(
    onSelect: (ProductSelectorItem) -> Unit,
    item: ProductSelectorItem
): () -> Unit = { onSelect(item) }
