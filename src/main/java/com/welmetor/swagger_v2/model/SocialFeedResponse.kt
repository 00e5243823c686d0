package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * A list of social feed messages
 * @param messages The list of social feed messages
 * @param lastMessageTimeStamp A timestamp of when the last message in the social feed was created
 */

data class SocialFeedResponse (


        /* The list of social feed messages */
        @SerializedName("messages")
    val messages: kotlin.collections.List<SocialFeedMessageResponse>,
        /* A timestamp of when the last message in the social feed was created */
        @SerializedName("lastMessageTimeStamp")
    val lastMessageTimeStamp: kotlin.Long? = null
)
