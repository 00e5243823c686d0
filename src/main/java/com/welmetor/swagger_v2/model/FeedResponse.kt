/*
 * Gson model that wraps the list of feed entries under the key feedItems.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FeedResponse (
    /* Feed items */
    @SerializedName("feedItems")
    val feedItems: List<FeedItem> ) {
}
