/*
 * Models one product discovery group for Gson: an integer id and order plus four text fields, each
 * JSON key matching its property name.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

data class ProductDiscoveryGroup(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("backgroundColor")
    val backgroundColor: String,

    @SerializedName("order")
    val order: Int
)
