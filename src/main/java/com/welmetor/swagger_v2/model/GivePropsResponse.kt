/*
 * Response with optional liking-user and liked-message ids, read from lowercase keys, unlike the
 * request.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GivePropsResponse(
    @SerializedName("likingUserId")
    val likingUserId: Int? = null,
    @SerializedName("likedMessageId")
    val likedMessageId: Int? = null
)
