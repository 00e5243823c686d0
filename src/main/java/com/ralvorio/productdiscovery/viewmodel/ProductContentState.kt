/*
 * Holds one load of product content: a loading flag, an optional error, and an untyped item list
 * beside the typed product list. The defaults give an idle, empty, error-free state.
 */
package com.ralvorio.productdiscovery.viewmodel

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent

data class ProductContentState(
    val isLoading: Boolean = false,
    val exception: RalvorioException? = null,
    val itemList: List<Any> = listOf(),
    val productItemList: List<ProductDiscoveryContent> = emptyList()
)
