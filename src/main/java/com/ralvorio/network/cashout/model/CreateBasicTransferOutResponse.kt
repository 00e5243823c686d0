/*
 * Pairs a Status read from the JSON strings Ok or Error with a message body of type
 * CreateBasicTransferOutResponseData.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateBasicTransferOutResponse(
        @SerializedName("status")
        val status: Status,
        @SerializedName("message")
        val message: CreateBasicTransferOutResponseData
) {
    enum class Status(private val value: String) {
        @SerializedName("Ok")
        Ok("Ok"),

        @SerializedName("Error")
        Error("Error")
    }
}
