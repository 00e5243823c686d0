/*
 * Request body with a required Int id of the message to flag.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FlagMessageRequest (

    @SerializedName("MessageToFlag")
    val messageToFlag: kotlin.Int
)
