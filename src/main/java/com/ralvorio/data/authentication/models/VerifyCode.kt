/*
 * Models the result of verifying a code: either a validation error code paired with its exception,
 * or a password reset token on success.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.core.exceptions.RalvorioException

sealed interface VerifyCode {

    data class Error(
        val errorCode: PasswordResetValidationErrorCode,
        val exception: RalvorioException
    ) : VerifyCode

    data class Success(val passwordResetToken: String) : VerifyCode
}
