/*
 * One labelled description line of a product, read from JSON through Gson.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

/**
 * The description property binds to the JSON key descriptions, in the plural.
 */
data class ProductDescription(
    @SerializedName("label")
    val label: String,
    @SerializedName("descriptions")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String
)
