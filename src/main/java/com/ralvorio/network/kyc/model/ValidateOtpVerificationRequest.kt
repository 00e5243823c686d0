/*
 * Request body pairing an OTP code with its confirmationId for validation.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class ValidateOtpVerificationRequest(
    @SerializedName("code") val code: String,
    @SerializedName("confirmationId") val confirmationId: String
)
