/*
 * Four cancellation error codes, each with a private string form. That value is visible only
 * inside the enum, including its empty companion.
 */
package com.ralvorio.data.authentication.models

enum class PasswordResetCancellationError(private val value: String) {
    UNKNOWN("Unknown"),
    NO_PENDING_RESET("NoPendingReset"),
    CANCELLATION_NOT_ALLOWED("CancellationNotAllowed"),
    INVALID_CONTACT_FORMAT("InvalidContactFormat"),
    ;

    companion object
}
