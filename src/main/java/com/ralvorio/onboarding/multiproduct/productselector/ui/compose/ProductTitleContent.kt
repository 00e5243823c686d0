/*
 * Composable that passes the item unchanged to ProductTitle on MutableMapTrackingManager, with no
 * state or layout of its own.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.platform.services.analytics.MutableMapTrackingManager

@Composable
internal fun ProductTitleContent(item: ProductSelectorItem) {
    MutableMapTrackingManager.ProductTitle(item)
}
