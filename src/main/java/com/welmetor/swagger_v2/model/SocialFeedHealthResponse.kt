package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response from Health which holds the status of the SocialFeed
 * @param socialFeedHealth Health status of the social feed
 */

data class SocialFeedHealthResponse (


        /* Health status of the social feed */
        @SerializedName("socialFeedHealth")
    val socialFeedHealth: kotlin.Boolean? = null
)
