/*
 * Gson request body that sends one string under the capitalised key PageVisited.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PageVisitedRequest(
    @SerializedName("PageVisited")
    val pageVisited: String
)
