package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Social feed message response
 * @param messageId A unique identifier for the social feed message
 * @param creatorId The unique identifier for the creator of this message
 * @param createdOn The timestamp of when the message was created
 * @param updatedOn The timestamp of when the message was last updated
 * @param contents The contents of the message
 * @param privateMessage Whether or not the message was a private message
 * @param source The source or reason that this message was created
 * @param publicUserId The public user id of the user who posted this message
 * @param profilePicture The profile picture of the user who posted this message
 */

data class SocialFeedMessageResponse (


        /* A unique identifier for the social feed message */
        @SerializedName("messageId")
    val messageId: kotlin.Int,
        /* The unique identifier for the creator of this message */
        @SerializedName("creatorId")
    val creatorId: kotlin.Int,
        /* The timestamp of when the message was created */
        @SerializedName("createdOn")
    val createdOn: kotlin.Long,
        /* The timestamp of when the message was last updated */
        @SerializedName("updatedOn")
    val updatedOn: kotlin.Long,
        /* The contents of the message */
        @SerializedName("contents")
    val contents: kotlin.String,
        /* Whether or not the message was a private message */
        @SerializedName("privateMessage")
    val privateMessage: kotlin.Boolean,
        /* The source or reason that this message was created */
        @SerializedName("source")
    val source: kotlin.String,
        /* The public user id of the user who posted this message */
        @SerializedName("publicUserId")
    val publicUserId: kotlin.String,
        /* The profile picture of the user who posted this message */
        @SerializedName("profilePicture")
    val profilePicture: kotlin.String
)
