/*
 * Reads two ProductDiscoveryConfig values from DynamicContent, one under the main key and one
 * under the act_e06 key, and each falls back to an empty defaultConfig. The list properties read
 * from the main value. Both lookups take isActE06 to choose which value to scan, then collect the
 * entries whose productId matches.
 */
package com.ralvorio.configvars.productdiscovery

import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryConfig
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class ProductDiscoveryConfigVarsImpl : ProductDiscoveryConfigVars {


    private val directDepositDashboardEnabled = Configurable(
            false,
            "directDepositDashboardEnabled",
            ConfigurationSourceType.DynamicContent
    )


    /**
     * Determines whether the ordering of products will be controlled by the server.
     */
    private val backendOrderingEnabledConfig = Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("discovery-icons-placement")
    )

    override val isBackendOrderingEnabled by backendOrderingEnabledConfig

    @JvmField val defaultConfig = ProductDiscoveryConfig(emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, which yields the full
     * ProductDiscoveryConfig Type rather than an erased class.
     */
    private val configuration = Configurable(
            { defaultConfig },
            "product_discovery_v4",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<ProductDiscoveryConfig>() {}.type
    )

    private val actE06Configuration = Configurable(
            { defaultConfig },
            "product_discovery_act_e06",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<ProductDiscoveryConfig>() {}.type
    )

    private val configurationValue by configuration

    private val actE06ConfigurationValue by actE06Configuration

    override val discoveryPageProducts
        get() = configurationValue.discoveryPageProducts

    override val groups: List<ProductDiscoveryGroup>
        get() = configurationValue.groups

    /**
     * Returns the shared empty list when nothing matches, otherwise a new mutable list, so the
     * cast below succeeds only after the first match swaps that list in. Example: productId 110
     * against a config holding three entries with that productId yields all three, in config
     * order.
     */
    override fun getHomeScreenProductsById(productId: Int, isActE06: Boolean): List<HomeScreenProduct> {
        var returnList = emptyList<HomeScreenProduct>()

        if (isActE06) {
            actE06ConfigurationValue.homeScreenProducts.forEach {
                if (it.productId == productId) {
                    if (returnList.isEmpty()) {
                        returnList = mutableListOf()
                    }
                    (returnList as MutableList).add(it)
                }
            }
        } else {
            configurationValue.homeScreenProducts.forEach {
                if (it.productId == productId) {
                    if (returnList.isEmpty()) {
                        returnList = mutableListOf()
                    }
                    (returnList as MutableList).add(it)
                }
            }
        }

        return returnList
    }

    override fun getDiscoveryPageProductsById(productId: Int, isActE06: Boolean): List<DiscoveryPageProduct> {
        var returnList = emptyList<DiscoveryPageProduct>()

        if (isActE06) {
            actE06ConfigurationValue.discoveryPageProducts.forEach {
                if (it.productId == productId) {
                    if (returnList.isEmpty()) {
                        returnList = mutableListOf()
                    }
                    (returnList as MutableList).add(it)
                }
            }
        } else {
            // Reads the same list as configurationValue.discoveryPageProducts, through the
            // override getter.
            discoveryPageProducts.forEach {
                if (it.productId == productId) {
                    if (returnList.isEmpty()) {
                        returnList = mutableListOf()
                    }
                    (returnList as MutableList).add(it)
                }
            }
        }

        return returnList
    }
}
