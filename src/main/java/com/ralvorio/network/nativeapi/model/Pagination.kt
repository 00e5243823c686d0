package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Items is List<Any>, so Gson fills it with generic maps, lists and primitives instead of typed
 * objects.
 */
data class Pagination(
    @SerializedName("Start")
    val start: Int,
    @SerializedName("Count")
    val count: Int,
    @SerializedName("Total")
    val total: Int,
    @SerializedName("Items")
    val items: List<Any>
)
