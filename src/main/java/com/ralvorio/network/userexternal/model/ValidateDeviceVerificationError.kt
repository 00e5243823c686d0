/*
 * Error body for a failed device-verification check; Gson decodes the errorReason label into
 * ErrorReason.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ValidateDeviceVerificationError(
    @SerializedName("errorReason")
    val errorReason: ErrorReason
) {
    /**
     * Adds OtpExpired and OtpMismatch to the send-side reasons; unmatched text decodes to null
     * despite the non-null type.
     */
    enum class ErrorReason(private val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("NoPendingDeviceVerification")
        NoPendingDeviceVerification("NoPendingDeviceVerification"),
        @SerializedName("OtpExpired")
        OtpExpired("OtpExpired"),
        @SerializedName("OtpMismatch")
        OtpMismatch("OtpMismatch")
    }
}
