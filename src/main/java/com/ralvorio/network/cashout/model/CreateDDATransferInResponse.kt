/*
 * This response wraps one status that Gson reads from the JSON string.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateDDATransferInResponse(
    @SerializedName("status")
    val status: Status
) {
    /**
     * Gson matches the SerializedName text, and an unknown string gives a null status.
     */
    enum class Status(val value: String) {
        @SerializedName("Ok")
        Ok("Ok"),

        @SerializedName("Error")
        Error("Error"),

        @SerializedName("Pending")
        Pending("Pending")
    }
}
