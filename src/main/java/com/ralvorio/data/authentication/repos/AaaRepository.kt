package com.ralvorio.data.authentication.repos

/**
 * Every call returns Any?, so callers must check or cast the result before using it.
 */
interface AaaRepository {

    @Suppress("LongParameterList")
    suspend fun verifyCode(
        contact: String,
        code: String,
        codeChallenge: String
    ): Any?

    suspend fun requestPasswordReset(contact: String): Any?

    suspend fun validatePasswordResetCode(contact: String, code: String): Any?

    suspend fun resetPassword(
        contact: String,
        passwordResetToken: String,
        password: String
    ): Any?

    suspend fun logout(): Any?
}
