/*
 * Confirmation error codes whose string value, unlike in the sibling enums, is public.
 */
package com.ralvorio.data.authentication.models

enum class PasswordResetRequestConfirmationErrorCode(val value: String) {
    UNKNOWN("Unknown"),
    INVALID_CONTACT_FORMAT("InvalidContactFormat"),
    ;

    companion object
}
