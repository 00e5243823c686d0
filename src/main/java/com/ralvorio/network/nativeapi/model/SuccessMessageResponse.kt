/*
 * Response carrying a success flag and a message read from JSON.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SuccessMessageResponse(

    @SerializedName("Success")
    val success: kotlin.Boolean,

    @SerializedName("Message")
    val message: kotlin.String
)
