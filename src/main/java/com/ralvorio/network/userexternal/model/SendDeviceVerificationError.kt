/*
 * Error body for a failed device-verification send; Gson maps the errorReason text onto an
 * ErrorReason constant by its label.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class SendDeviceVerificationError(
    @SerializedName("errorReason")
    val errorReason: ErrorReason
) {
    /**
     * Text that matches no label decodes to null, not to Unknown.
     */
    enum class ErrorReason(private val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("NoPendingDeviceVerification")
        NoPendingDeviceVerification("NoPendingDeviceVerification")
    }
}
