/*
 * Shows ProductSelectorItem.Text with a fixed "user id" title, sample text and an empty long-click
 * handler.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composable
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

@Composable
public fun TextLambda2() {
    ProductSelectorItem.Text(title = "user id", text = "a412-5283a", onLongClick = {})
}
