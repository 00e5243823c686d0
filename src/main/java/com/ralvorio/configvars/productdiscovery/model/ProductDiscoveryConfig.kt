/*
 * Models the product discovery configuration as Gson reads it, binding four JSON arrays by key:
 * home screen, discovery page and group entries, plus plain integer home tile values.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

data class ProductDiscoveryConfig(
    @SerializedName("homeScreenProducts")
    val homeScreenProducts: List<HomeScreenProduct>,

    @SerializedName("discoveryPageProducts")
    val discoveryPageProducts: List<DiscoveryPageProduct>,

    @SerializedName("groups")
    val groups: List<ProductDiscoveryGroup>,

    @SerializedName("homeTileProducts")
    val homeTileProducts: List<Int>
)
