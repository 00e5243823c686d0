/*
 * Implements the discovery lookups over public, initially empty mutable lists that callers fill
 * directly. Backend ordering is always false, and no configuration source is read.
 */
package com.ralvorio.configvars.productdiscovery

import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup

class FakeProductDiscoveryConfigVars : ProductDiscoveryConfigVars {
    override val isBackendOrderingEnabled = false
    override val discoveryPageProducts = ArrayList<DiscoveryPageProduct>()
    override val groups = ArrayList<ProductDiscoveryGroup>()
    /**
     * This list is not part of the interface, and it is the only list getHomeScreenProductsById
     * searches.
     */
    val homeScreenProducts = ArrayList<HomeScreenProduct>()

    /**
     * Ignores isActE06. Returns the shared empty list when nothing matches, otherwise a new
     * ArrayList holding every match in list order, duplicates included. The cast is valid because
     * the first match replaces the empty list.
     */
    override fun getHomeScreenProductsById(productId: Int, isActE06: Boolean): List<HomeScreenProduct> {
        var returnList = emptyList<HomeScreenProduct>()
        homeScreenProducts.forEach {
            if (it.productId == productId) {
                if (returnList.isEmpty()) {
                    returnList = ArrayList()
                }
                (returnList as MutableList<HomeScreenProduct>).add(it)
            }
        }
        return returnList
    }

    override fun getDiscoveryPageProductsById(productId: Int, isActE06: Boolean): List<DiscoveryPageProduct> {
        var returnList = emptyList<DiscoveryPageProduct>()
        discoveryPageProducts.forEach {
            if (it.productId == productId) {
                if (returnList.isEmpty()) {
                    returnList = ArrayList()
                }
                (returnList as MutableList<DiscoveryPageProduct>).add(it)
            }
        }
        return returnList
    }
}
