package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

/**
 * @param passwordResetToken The password reset token.
 */
data class ValidatePasswordResetResponse(
    @SerializedName(value = "passwordResetToken") val passwordResetToken: String
)
