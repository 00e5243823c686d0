/*
 * A sealed interface that lists every event this package defines, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.ralvorio.authentication.passwordreset.validateotp

import com.ralvorio.core.exceptions.RalvorioException

sealed interface PasswordResetOTPEvent {
    object ShowLoading : PasswordResetOTPEvent
    object DismissLoading : PasswordResetOTPEvent
    object ValidationFailed : PasswordResetOTPEvent
    /**
     * The success case, carrying the plain username, a phone-number flag and the reset token.
     */
    data class CodeValidated(
        val isPhoneNumber: Boolean,
        val usernamePlain: String,
        val passwordResetToken: String
    ) : PasswordResetOTPEvent
    /**
     * Wraps the RalvorioException that occurred.
     */
    data class Error(val exception: RalvorioException) : PasswordResetOTPEvent
    object CancellationFailed : PasswordResetOTPEvent
}
