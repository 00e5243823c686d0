/*
 * Error codes for validating a password reset, mapped from JSON strings by @SerializedName.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class ValidatePasswordResetErrorCodes(private val value: String) {
    @SerializedName("Unknown")
    Unknown("Unknown"),
    @SerializedName("ValidationFailed")
    ValidationFailed("ValidationFailed")
}
