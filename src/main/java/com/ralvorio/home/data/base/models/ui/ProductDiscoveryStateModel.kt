/*
 * Holds the list of product discovery entries together with list-wide flags for error, expand
 * status and whether the add-more button shows.
 */
package com.ralvorio.home.data.base.models.ui

import com.ralvorio.data.product.models.Incentive
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import com.ralvorio.routing.IntentKey

/**
 * A model built from states alone is not in error, starts expanded and shows the add-more button.
 */
data class ProductDiscoveryStateModel(
    val states: List<ProductDiscoveryState>,
    val isError: Boolean = false,
    val expandStatus: ProductDiscoveryCardProvider.ExpandStatus = ProductDiscoveryCardProvider.ExpandStatus.EXPANDED,
    val showAddMoreButton: Boolean = true,
) {
    companion object {}

    /**
     * Each entry has three nullable routing values: deeplinkPath, intentKey and externalWebUrl;
     * externalWebUrl and badge default to null, so callers may leave them out.
     */
    data class ProductDiscoveryState(
        val id: ProductId,
        val iconId: String,
        val version: Int,
        val backgroundColor: String,
        val title: String,
        val isEnrolled: Boolean,
        val hasStartedFlow: Boolean,
        val audience: String?,
        val isVisible: Boolean,
        val isNew: Boolean,
        val deeplinkPath: String?,
        val intentKey: IntentKey?,
        val incentive: Incentive?,
        val externalWebUrl: String? = null,
        val badge: String? = null,
    )
}
