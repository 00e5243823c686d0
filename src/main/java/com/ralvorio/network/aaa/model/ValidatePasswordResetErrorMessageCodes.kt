/*
 * Message codes for validating a password reset, with the same two wire names as
 * ValidatePasswordResetErrorCodes.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class ValidatePasswordResetErrorMessageCodes(private val value: String) {
    @SerializedName("Unknown")
    Unknown("Unknown"),
    @SerializedName("ValidationFailed")
    ValidationFailed("ValidationFailed")
}
