/*
 * Gson model for a reply that pairs a success flag with a message, read from the capitalized JSON
 * keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SuccessMessageResponse (

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Message")
    val message: String
)
