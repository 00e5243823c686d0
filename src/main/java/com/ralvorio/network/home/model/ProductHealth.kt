/*
 * Groups the signals reported for one user's product; productSignals is null when the JSON omits
 * it.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductHealth(
    @SerializedName("userProductId") val userProductId: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("productSignals") val productSignals: List<ProductSignal>? = null
)
