/*
 * Holds the whole product discovery screen state: the loading result, which content panel is
 * shown, the expanded product with its CTA and body settings, pending navigation targets, and
 * campaign and enrollment data. Only groups has no default and must be supplied.
 */
package com.ralvorio.productdiscovery.viewmodel

import android.os.Parcelable
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.models.Incentive
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.productdiscovery.R

data class ProductDiscoveryViewState(
    val isLoading: Boolean = false,
    val exception: RalvorioException? = null,
    val groups: List<ProductDiscoveryGroup>,
    val itemList: List<Any> = listOf(),
    val productItemList: List<ProductDiscoveryContent> = emptyList(),
    val contentState: ContentState = ContentState.Exit,
    val expandedItem: ProductDiscoveryContent? = null,
    val expandedCTAEnabled: Boolean = true,
    val expandedBodyVisibility: ExpandedBodyVisibility = ExpandedBodyVisibility.Description,
    val legalChecked: Boolean? = null,
    val openProduct: ProductDiscoveryContent? = null,
    val openLegalText: ProductDiscoveryContent? = null,
    val previewCardCtaLabel: Map<Int, Int> = mapOf(),
    val expandedCardCtaLabel: Int = R.string.product_discovery_card_expand_button_default,
    val savedScrollPosition: Int = 0,
    val incentive: Incentive? = null,
    val deeplinkCampaignName: String? = null,
    val additionalData: Parcelable? = null,
    val isEnrolledInCashOutLink: Boolean = false
) {

    /**
     * Defaults to Exit in the view state.
     */
    enum class ContentState {
        Hide,
        Exit,
        List,
        Detail,
        Legal,
    }

    enum class ExpandedBodyVisibility {
        Description,
        Legal,
        Both;

        companion object
    }

    companion object {

        /**
         * Returns true only when some item in productItemList has an id value equal to id and
         * hasStartedFlow set. An empty list gives false.
         */
        fun isContentFlowStarted(it: ProductDiscoveryViewState, id: Int): Boolean {
            return it.productItemList.any { content ->
                content.id.value == id && content.hasStartedFlow
            }
        }
    }
}
