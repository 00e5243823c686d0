/*
 * Request body carrying one message id under the capitalized key LikedMessageId.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GivePropsRequest(
    @SerializedName("LikedMessageId")
    val likedMessageId: Int
)
