package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.LoginRequest
import com.ralvorio.data.authentication.models.LoginResponse
import com.ralvorio.data.authentication.models.ResendOtpResponse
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

    /**
     * Signs in with a credential, or with the one-time code for the session a credential started.
     * A successful sign-in carries the access token and its expiry.
     */
    suspend fun login(request: LoginRequest): Try<LoginResponse>

    /**
     * Sends the one-time code of the current session again.
     */
    suspend fun resendOtp(): Try<ResendOtpResponse>
}
