package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable


@Composable
internal fun LoadingContent() {
    // It takes no inputs, so the loading visuals come entirely from ProductSelectorLoading.
    ProductSelectorLoading()
}
