/*
 * Gson model pairing a user name with message text, both required strings.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PIFMessageFeedItem(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("message")
    val message: String
)
