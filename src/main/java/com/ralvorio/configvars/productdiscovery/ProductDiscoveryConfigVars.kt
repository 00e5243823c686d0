/*
 * Defines the product discovery contract: a backend ordering flag, the discovery page products and
 * groups, and two lookups that filter products by productId, each taking an isActE06 flag.
 */
package com.ralvorio.configvars.productdiscovery

import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup

interface ProductDiscoveryConfigVars {
    val isBackendOrderingEnabled: Boolean
    val discoveryPageProducts: List<DiscoveryPageProduct?>
    fun getDiscoveryPageProductsById(productId: Int, isActE06: Boolean): List<DiscoveryPageProduct>
    val groups: List<ProductDiscoveryGroup>
    fun getHomeScreenProductsById(productId: Int, isActE06: Boolean): List<HomeScreenProduct>

    companion object
}
