/*
 * Implements AaaApi by turning each call into one fixed HTTP request and passing it to
 * requestResponse, which it inherits from ApiClient. Every method builds a new RequestConfig with
 * a method, a path under /external/v1, and empty header and query maps. It then passes that config
 * on with the request body and a TypeToken subclass, whose type tells the serializer how to read
 * the reply. Sign-in calls use the authentication/ paths and password-reset calls use
 * password-reset/. The class keeps no state of its own beyond what its constructor gives to
 * ApiClient.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.core.utils.JsonSerializer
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
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/**
 * The constructor arguments go straight to ApiClient, and no fields are declared here.
 */
class AaaApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), AaaApi {

    /**
     * Reads the reply into a ValidatePasswordResetResponse through the matching TypeToken.
     */
    override suspend fun validatePasswordReset(
        request: ValidatePasswordResetRequest,
    ): ApiResponse<ValidatePasswordResetResponse> {
        // Each call creates its own header and query maps, so a change to one request's maps never
        // reaches another request.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/password-reset/validate",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // The TypeToken subclass is created here so its generic argument stays available at
        // runtime, and requestResponse receives ValidatePasswordResetResponse as a reflected Type.
        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplValidatePasswordResetType().type,
        )
    }

    /**
     * Starts a password reset, and the validate, password and cancel calls post to paths under the
     * same prefix.
     */
    override suspend fun requestPasswordReset(
        request: RequestPasswordResetRequest,
    ): ApiResponse<RequestPasswordResetResponse> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/password-reset/request",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplRequestPasswordResetType().type,
        )
    }

    /**
     * Sends a GET whose reply type is Unit, so the result carries no decoded model.
     */
    override suspend fun getSignUp(): ApiResponse<Unit> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/signup",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // The body is null because this GET sends nothing.
        return requestResponse(
            localVariableConfig,
            null,
            AaaApiImplGetSignUpType().type,
        )
    }

    /**
     * The second GET call in the class, also sent with no body.
     */
    override suspend fun getAuthenticationStart(): ApiResponse<AuthenticationStartResponse> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v1/authentication/start",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // The reply is decoded through a TypeToken of AuthenticationStartResponse.
        return requestResponse(
            localVariableConfig,
            null,
            AaaApiImplGetAuthenticationStartType().type,
        )
    }

    /**
     * Both login steps use this one path, and only the content of the request object tells them
     * apart.
     */
    override suspend fun login(request: AaaLoginRequest): ApiResponse<AaaLoginResponse> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/authentication/login",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplLoginType().type,
        )
    }

    /**
     * Resending uses its own path, separate from login, and its reply is decoded as
     * ResendOtpResponse.
     */
    override suspend fun resendOtp(request: ResendOtpRequest): ApiResponse<ResendOtpResponse> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/authentication/resend_otp",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplResendOtpType().type,
        )
    }

    /**
     * This call can only follow a successful login, because its request needs the nonce from the
     * login reply.
     */
    override suspend fun token(request: TokenRequest): ApiResponse<TokenResponse> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/authentication/token",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplTokenType().type,
        )
    }

    /**
     * Cancels a reset, and the reply type is Unit, so only the ApiResponse outcome is returned.
     */
    override suspend fun cancelPasswordReset(request: CancelPasswordResetRequest): ApiResponse<Unit> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/password-reset/cancel",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplCancelPasswordResetType().type,
        )
    }

    /**
     * Posts the new password to password-reset/password, and the reply type is Unit.
     */
    override suspend fun updatePassword(request: UpdatePasswordRequest): ApiResponse<Unit> {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v1/password-reset/password",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return requestResponse(
            localVariableConfig,
            request,
            AaaApiImplUpdatePasswordType().type,
        )
    }
}
