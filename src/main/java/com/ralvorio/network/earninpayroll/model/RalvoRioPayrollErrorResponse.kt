/*
 * Models an error body from JSON: a message plus an ErrorCode enum that Gson matches by each
 * constant's SerializedName.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollErrorResponse(
    @SerializedName("errorCode")
    val errorCode: ErrorCode,
    @SerializedName("message")
    val message: String
) {
    /**
     * Gson picks constants through SerializedName, not through the private value property, and a
     * code not listed here deserializes to null.
     */
    enum class ErrorCode(private val value: String) {
        @SerializedName("INTERNAL_SERVER_ERROR")
        INTERNALSERVERERROR("INTERNAL_SERVER_ERROR"),
        @SerializedName("UNAUTHORIZED")
        UNAUTHORIZED("UNAUTHORIZED"),
        @SerializedName("BAD_REQUEST")
        BADREQUEST("BAD_REQUEST"),
        @SerializedName("FORBIDDEN")
        FORBIDDEN("FORBIDDEN"),
        @SerializedName("FAILED_PRECONDITION")
        FAILEDPRECONDITION("FAILED_PRECONDITION"),
        @SerializedName("NOT_FOUND")
        NOTFOUND("NOT_FOUND");
    }
}
