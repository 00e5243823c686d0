package com.ralvorio.data.authentication.repos

import com.ralvorio.data.authentication.models.GetSignUpAccess
import com.ralvorio.data.authentication.models.PasswordRequestUpdated
import com.ralvorio.data.authentication.models.PasswordResetCancellation
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.data.authentication.models.VerifyCode

/**
 * Every call returns its own result model; failures come back as that model's Error case.
 */
interface AaaRepository {

    @Suppress("LongParameterList")
    suspend fun verifyCode(
        contact: String,
        code: String,
        codeChallenge: String
    ): VerifyCode

    suspend fun requestPasswordReset(contact: String): PasswordResetRequestConfirmationId

    suspend fun validatePasswordResetCode(contact: String, code: String): PasswordResetCancellation

    suspend fun resetPassword(
        contact: String,
        code: String,
        newRawPassword: String
    ): PasswordRequestUpdated

    suspend fun logout(): GetSignUpAccess
}
