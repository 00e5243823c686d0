/*
 * Lists error codes for cancelling a password reset. Gson reads and writes each constant as the
 * string in its @SerializedName, which here equals the constant name.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class CancelPasswordResetErrorCodes(private val value: String) {
        @SerializedName("Unknown") Unknown("Unknown"),
        @SerializedName("InvalidContactFormat") InvalidContactFormat("InvalidContactFormat"),
        @SerializedName("NoPendingReset") NoPendingReset("NoPendingReset"),
        @SerializedName("CancellationNotAllowed") CancellationNotAllowed("CancellationNotAllowed")
}
