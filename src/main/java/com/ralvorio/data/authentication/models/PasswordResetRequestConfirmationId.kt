/*
 * Result of a password reset request: Success carries the confirmation id string, and Error
 * carries a PasswordResetRequestConfirmationErrorCode with its RalvorioException cause.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.core.exceptions.RalvorioException

sealed interface PasswordResetRequestConfirmationId {
    data class Success(val confirmationId: String) : PasswordResetRequestConfirmationId
    data class Error(
        val code: PasswordResetRequestConfirmationErrorCode,
        val cause: RalvorioException,
    ) : PasswordResetRequestConfirmationId
}
