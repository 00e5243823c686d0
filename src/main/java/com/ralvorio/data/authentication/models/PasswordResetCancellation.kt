/*
 * Outcome of cancelling a password reset: Success, or Error holding a
 * PasswordResetCancellationError code and its RalvorioException cause.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.core.exceptions.RalvorioException

sealed interface PasswordResetCancellation {
    object Success : PasswordResetCancellation
    data class Error(val code: PasswordResetCancellationError, val cause: RalvorioException) :
        PasswordResetCancellation
}
