/*
 * Error codes for a password update, each paired with a private string value that cannot be read
 * outside the enum.
 */
package com.ralvorio.data.authentication.models

enum class PasswordRequestUpdatedErrorCode(private val value: String) {
    UNKNOWN("Unknown"),
    NO_PENDING_RESET("NoPendingReset"),
    PASSWORD_DOES_NOT_MEET_REQUIREMENTS("PasswordDoesNotMeetRequirements"),
    ;

    companion object
}
