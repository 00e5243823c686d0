/*
 * Holds nullable ids for the flagged message and the flagging user; its JSON keys start lowercase,
 * unlike the other models.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FlagMessageResponse (

    @SerializedName("flaggedMessage")
    val flaggedMessage: kotlin.Int? = null,

    @SerializedName("flaggingUserId")
    val flaggingUserId: kotlin.Int? = null
)
