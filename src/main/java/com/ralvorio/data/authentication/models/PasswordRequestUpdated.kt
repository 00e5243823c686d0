/*
 * Outcome of a password update: Success, or Error pairing an error code with its RalvorioException
 * cause.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.core.exceptions.RalvorioException

sealed interface PasswordRequestUpdated {
    object Success : PasswordRequestUpdated
    data class Error(val code: PasswordRequestUpdatedErrorCode, val cause: RalvorioException) :
        PasswordRequestUpdated
}
