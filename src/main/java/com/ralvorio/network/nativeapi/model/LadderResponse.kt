/*
 * Generic server reply with a status from three known strings. Gson fills the untyped message with
 * a String, Double, Boolean, map or list, depending on the JSON shape.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class LadderResponse(

    @SerializedName("Status")
    val status: Status? = null,

    @SerializedName("Message")
    val message: Any? = null
) {
    enum class Status(private val value: String) {
        @SerializedName("Error")
        Error("Error"),

        @SerializedName("Ok")
        Ok("Ok"),

        @SerializedName("FailedToDelete")
        FailedToDelete("FailedToDelete");
    }
}
