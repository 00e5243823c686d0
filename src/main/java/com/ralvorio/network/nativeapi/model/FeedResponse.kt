/*
 * Wraps the list of FeedItem objects found under the JSON key feedItems.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("feedItems")
    private val feedItems: List<FeedItem>
)
