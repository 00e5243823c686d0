package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.AaaLoginRequest
import com.ralvorio.network.aaa.model.AaaLoginResponse
import com.ralvorio.network.aaa.model.AuthenticationStartResponse
import com.ralvorio.network.aaa.model.CancelPasswordResetRequest
import com.ralvorio.network.aaa.model.RequestPasswordResetRequest
import com.ralvorio.network.aaa.model.RequestPasswordResetResponse
import com.ralvorio.network.aaa.model.ResendOtpRequest
import com.ralvorio.network.aaa.model.ResendOtpResponse
import com.ralvorio.network.aaa.model.TokenRequest
import com.ralvorio.network.aaa.model.TokenResponse
import com.ralvorio.network.aaa.model.UpdatePasswordRequest
import com.ralvorio.network.aaa.model.ValidatePasswordResetRequest
import com.ralvorio.network.aaa.model.ValidatePasswordResetResponse
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Suspending endpoints for sign-up and the password-reset flow, so they must be called from a
 * coroutine.
 */
interface AaaApi {

    /**
     * Returns no value; the caller learns only that the call completed.
     */
    suspend fun cancelPasswordReset(request: CancelPasswordResetRequest): ApiResponse<Unit>

    /**
     * Takes no request body and asks for no response model.
     */
    suspend fun getSignUp(): ApiResponse<Unit>

    /**
     * Asks the backend which authentication method the app should use.
     */
    suspend fun getAuthenticationStart(): ApiResponse<AuthenticationStartResponse>

    /**
     * Signs in with a credential or, for the same session, with the one-time code.
     */
    suspend fun login(request: AaaLoginRequest): ApiResponse<AaaLoginResponse>

    /**
     * Sends the one-time code of the session again.
     */
    suspend fun resendOtp(request: ResendOtpRequest): ApiResponse<ResendOtpResponse>

    /**
     * Exchanges a signed-in session (its id, the nonce of the login reply and the PKCE verifier) for
     * the access token.
     */
    suspend fun token(request: TokenRequest): ApiResponse<TokenResponse>

    /**
     * The only reset step, besides validation, whose reply is decoded into a model.
     */
    suspend fun requestPasswordReset(
        request: RequestPasswordResetRequest,
    ): ApiResponse<RequestPasswordResetResponse>

    suspend fun updatePassword(request: UpdatePasswordRequest): ApiResponse<Unit>

    suspend fun validatePasswordReset(
        request: ValidatePasswordResetRequest,
    ): ApiResponse<ValidatePasswordResetResponse>
}
