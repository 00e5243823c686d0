/*
 * Lists message codes for a cancel-password-reset error, using the same four strings as the error
 * codes. Gson maps each constant through its @SerializedName.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class CancelPasswordResetErrorMessageCodes(private val value: String) {
        @SerializedName("Unknown") Unknown("Unknown"),
        @SerializedName("InvalidContactFormat") InvalidContactFormat("InvalidContactFormat"),
        @SerializedName("NoPendingReset") NoPendingReset("NoPendingReset"),
        @SerializedName("CancellationNotAllowed") CancellationNotAllowed("CancellationNotAllowed")
}
