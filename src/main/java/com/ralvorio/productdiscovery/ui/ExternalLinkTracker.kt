/*
 * Logs a tap on an external link in the expanded product card, then opens the link's URL in a
 * custom tab. The analytics name and location depend on the expanded product: PreviMobile gets its
 * own pair, and every other product, including none expanded, gets the generic expanded-card pair.
 * The label fills both the screen and button context.
 */
package com.ralvorio.productdiscovery.ui

import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class ExternalLinkTracker(val fragment: ProductExploreFragment) : (String, String) -> Unit {
    override fun invoke(label: String, url: String) {
        with(ProductExploreFragment) {
            val viewState = fragment.viewModel.viewStateFlow.value
            // With no expanded item this is 0, which then takes the generic branch unless
            // ProductId.from maps 0 to PreviMobile.
            val productId = viewState.expandedItem?.id?.value ?: 0

            val productIdValue = ProductId.Companion.from(productId)
            val pair = when (productIdValue) {
                ProductId.PreviMobile -> Pair(
                    "Previ Offer Learn More and T&C CTA",
                    "Previ Offer Learn More and T&C"
                )

                else -> Pair(
                    "Product Discovery - Expanded Card External Link",
                    "Product Discovery - Expanded Card"
                )
            }
            pair.let { (trackedName, trackedLocation) ->
                fragment.viewModel.tracker.trackingManager.trackElementInteraction(
                    trackedName,
                    trackedLocation,
                    mapOf(
                        "productName" to productIdValue.analyticsName,
                        "funnelType" to (viewState.openLegalText
                            ?: "product discovery see more list v2"),
                        "screenContext" to label,
                        "buttonContext" to label
                    )
                )
            }
            // The URL opens after tracking, whichever pair was chosen.
            CustomTabsLauncher.launch(url, fragment.requireActivity())
        }
    }
}
