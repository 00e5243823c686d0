package com.ralvorio.configvars.productdiscovery

import kotlin.math.roundToInt

data class ProductDiscoveryConfig(
    val products: List<ProductDiscoveryProduct>,
    val groups: List<ProductDiscoveryGroup>,
    val homeTileProducts: List<Int>,
) {
    /**
     * Ties round up: 1250 with factor 100 is 12.5, which gives 1300.
     */
    companion object {
        // Rounds this amount to the nearest multiple of the given factor.
        @JvmStatic
        fun Int.roundCentsToNearestFactor(factor: Int) = (this.toFloat() / factor).roundToInt() * factor
    }
}
