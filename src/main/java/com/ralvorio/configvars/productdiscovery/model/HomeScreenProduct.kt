/*
 * Carries one home-screen product tile as read from JSON through Gson, each property bound to its
 * SerializedName key.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

/**
 * A caller building this directly gets expanded as false unless it passes a value.
 */
data class HomeScreenProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("productId")
    val productId: Int,

    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,

    @SerializedName("version")
    val version: Int,
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("homeTileOrder")
    val homeTileOrder: Int,
    @SerializedName("audience")
    val audience: String,

    @SerializedName("expanded")
    val expanded: Boolean = false
)
