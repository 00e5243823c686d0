/*
 * Top-level reply that wraps the per-product health entries; the list may be null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductSignalResponse(
    @SerializedName("productHealths") val productHealths: List<ProductHealth>? = null
)
