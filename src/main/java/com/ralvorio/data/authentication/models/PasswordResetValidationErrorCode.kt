/*
 * Names the ways a password reset validation can fail, each carrying a string value.
 */
package com.ralvorio.data.authentication.models

enum class PasswordResetValidationErrorCode(private val value: String) {
    UNKNOWN("Unknown"),
    VALIDATION_FAILED("ValidationFailed");

    companion object
}
