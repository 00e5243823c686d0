/*
 * Gson model pairing a sender name with message text, listed under PIFChainLink.messages.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIFMessage (

    @SerializedName("senderName")
    val senderName: String,

    @SerializedName("message")
    val message: String

) {
}
