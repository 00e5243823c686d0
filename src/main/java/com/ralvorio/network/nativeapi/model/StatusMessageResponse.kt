package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Message is Any, so Gson produces a map, list, string, Double or boolean.
 */
data class StatusMessageResponse(

    @SerializedName("Status")
    val status: kotlin.String,

    @SerializedName("Message")
    val message: kotlin.Any
) {
    /** Status and message under the names the Try helpers and repositories read. */
    val statusRaw: String get() = status

    val messageRaw: Any get() = message
}
