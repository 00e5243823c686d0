/*
 * Key and value pair of two required strings, serialized by Gson as Key and Value.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ChallengeResponse (
    @SerializedName("Key")
    val key: String,

    @SerializedName("Value")
    val value: String
)
