/*
 * Exposes product discovery content as a flow of Loadable sets, a suspending refresh, and
 * analytics parameters derived from a given set.
 */
package com.ralvorio.productdiscovery.data

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.model.ui.ProductDiscoveryContent
import kotlinx.coroutines.flow.Flow

interface ProductDiscoveryUseCase {
    val productContent: Flow<Loadable<Set<ProductDiscoveryContent>>>
    suspend fun refresh(invalidate: Boolean)
    fun getAnalyticsParam(products: Set<ProductDiscoveryContent>?): Map<String, String>
}
