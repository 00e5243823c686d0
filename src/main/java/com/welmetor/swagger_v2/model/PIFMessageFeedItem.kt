/*
 * Gson-mapped feed entry pairing a user name with its message text.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIFMessageFeedItem(
    @SerializedName("userName") val userName: String,
    @SerializedName("message") val message: String
)
