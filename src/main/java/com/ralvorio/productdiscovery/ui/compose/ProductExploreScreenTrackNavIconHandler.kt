/*
 * Reports a tap on a nav bar product icon to analytics. It turns the raw Int id into a ProductId
 * to get its analytics name and attaches the deeplink campaign as the funnel type.
 */
package com.ralvorio.productdiscovery.ui.compose

import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

internal class ProductExploreScreenTrackNavIconHandler(
    private val viewModel: ProductDiscoveryViewModel
) : (Int) -> Unit {

    override fun invoke(
        id: Int
    ) {
        // funnelType is read from viewStateFlow.value at tap time, not when the handler is built.
        viewModel.tracker.trackingManager.trackElementInteractionWithDefaults(
            "Product Discovery - Icon Nav Bar Product Icon",
            "Product Discovery List V2",
            mapOf(
                "productName" to ProductId.from(id).analyticsName,
                "funnelType"  to viewModel.viewStateFlow.value.deeplinkCampaignName
            )
        )
    }
}
