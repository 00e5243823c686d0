/*
 * Implements the authentication repository on top of AaaApi: a credential login with PKCE and an
 * optional one-time code, resending that code, password-reset calls and a sign-up access check.
 * login and resendOtp share the mutable sessionId and codeVerifier fields. A login without a code
 * opens the session that a login with a code or a resend then uses, and a completed token exchange
 * clears it. The password-reset calls keep no state; each parses an HTTP error body with the
 * serializer into a local error enum and falls back to UNKNOWN. Network failures come back as
 * Try.Failure from login and resendOtp, and as Error results carrying the exception from the other
 * calls.
 */
package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.models.LoginRequest
import com.ralvorio.data.authentication.models.LoginResponse
import com.ralvorio.data.authentication.models.ResendOtpResponse
import com.ralvorio.data.authentication.models.ResendOtpResultCode
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.network.aaa.model.AaaLoginRequest
import com.ralvorio.network.aaa.model.ResendOtpRequest
import com.ralvorio.network.aaa.model.ResendOtpResultCodes
import com.ralvorio.network.aaa.model.TokenRequest
import com.ralvorio.network.aaa.model.CredentialType as ApiCredentialType
import net.openid.appauth.CodeVerifierUtil
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.models.GetSignUpAccess
import com.ralvorio.data.authentication.models.PasswordRequestUpdated
import com.ralvorio.data.authentication.models.PasswordRequestUpdatedErrorCode
import com.ralvorio.data.authentication.models.PasswordResetCancellation
import com.ralvorio.data.authentication.models.PasswordResetCancellationError
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationErrorCode
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.data.authentication.models.PasswordResetValidationErrorCode
import com.ralvorio.data.authentication.models.VerifyCode
import com.ralvorio.network.aaa.api.AaaApi
import com.ralvorio.network.aaa.model.CancelPasswordResetError
import com.ralvorio.network.aaa.model.CancelPasswordResetErrorCodes
import com.ralvorio.network.aaa.model.CancelPasswordResetRequest
import com.ralvorio.network.aaa.model.RequestPasswordResetError
import com.ralvorio.network.aaa.model.RequestPasswordResetErrorCodes
import com.ralvorio.network.aaa.model.RequestPasswordResetRequest
import com.ralvorio.network.aaa.model.RequestPasswordResetResponse
import com.ralvorio.network.aaa.model.UpdatePasswordError
import com.ralvorio.network.aaa.model.UpdatePasswordErrorCodes
import com.ralvorio.network.aaa.model.UpdatePasswordRequest
import com.ralvorio.network.aaa.model.ValidatePasswordResetError
import com.ralvorio.network.aaa.model.ValidatePasswordResetErrorCodes
import com.ralvorio.network.aaa.model.ValidatePasswordResetRequest
import com.ralvorio.network.aaa.model.ValidatePasswordResetResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.google.gson.reflect.TypeToken

/**
 * The session fields are plain vars with no synchronization, so an instance tracks one sign-in at
 * a time: a second first-step login replaces the session and verifier of the first.
 */
class AaaRepositoryImpl(
    private val api: AaaApi,
    private val serializer: JsonSerializer,
    private val constants: AuthenticationConstants,
) : AaaRepository {

    /**
     * The sign-in session the last credential login opened: its id, sent again with the one-time
     * code and with a resend, and the PKCE verifier whose challenge that login sent, which the token
     * step proves. A login without a code starts a new session.
     */
    private var sessionId: String? = null
    private var codeVerifier: String? = null

    /**
     * Runs either the first step (no otpCode) or the code step of a sign-in, and goes straight on
     * to the token call when the reply is Success with a nonce and a known session. For example, a
     * first call whose reply carries a session id and a non-Success code returns that code with no
     * token. The session and verifier are kept, so the next call with otpCode reuses both, and its
     * Success reply with a nonce yields the access token and expiry.
     */
    override suspend fun login(request: LoginRequest): Try<LoginResponse> {
        val isOtpStep = request.otpCode != null
        // A code step with no verifier left is handled like a first step: the old session is
        // dropped and sessionId goes out as null. This happens when no first step ran, or when a
        // token exchange already finished the last one.
        if (!isOtpStep || codeVerifier == null) {
            sessionId = null
            codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        }
        // Non-null here because the branch above assigns it whenever it was null.
        val verifier = codeVerifier!!
        val aaaRequest = AaaLoginRequest(
            clientId = constants.clientId,
            contact = request.contact,
            credential = request.credential,
            credentialType = request.credentialType?.let { toApiCredentialType(it) },
            codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(verifier),
            codeChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod(),
            sessionId = if (isOtpStep) sessionId else null,
            otpCode = request.otpCode,
        )
        return when (val result = api.login(aaaRequest)) {
            is ApiResponse.Error -> Try.Failure(result.exception)
            is ApiResponse.Success -> {
                val response = result.data
                // A reply without a session id keeps the one already stored, so the server may
                // omit it on the code step.
                response.sessionId?.let { sessionId = it }
                // Maps the API enum to the local one by constant name. A name that the local
                // ResultCode lacks makes valueOf throw IllegalArgumentException out of login
                // rather than returning a Try.Failure. The same holds for the token reply's code
                // below.
                val resultCode = ResultCode.valueOf(response.resultCode.name)
                val session = sessionId
                val nonce = response.nonce
                if (resultCode != ResultCode.Success || session == null || nonce == null) {
                    // Any non-Success code, or a Success without a session or nonce, ends here
                    // with no token. The session and verifier stay stored for a following code
                    // step or resend.
                    Try.Success(LoginResponse(resultCode, null, null))
                } else {
                    // The token step: the session, the login reply's nonce and the verifier buy the access token.
                    when (val token = api.token(TokenRequest(session, nonce, verifier))) {
                        is ApiResponse.Error -> Try.Failure(token.exception)
                        is ApiResponse.Success -> {
                            // Clearing both once a token is issued makes the next login start a
                            // new session with a new verifier. After a token error they stay, so a
                            // retried code step reuses them.
                            sessionId = null
                            codeVerifier = null
                            val tokenResponse = token.data
                            Try.Success(
                                LoginResponse(
                                    ResultCode.valueOf(tokenResponse.resultCode.name),
                                    tokenResponse.accessToken,
                                    tokenResponse.expiresAt,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override suspend fun resendOtp(): Try<ResendOtpResponse> {
        // Without a stored session no request is made, and NoSessionId is returned as a success.
        val session = sessionId ?: return Try.Success(ResendOtpResponse(ResendOtpResultCode.NoSessionId))
        return when (val result = api.resendOtp(ResendOtpRequest(session))) {
            is ApiResponse.Error -> Try.Failure(result.exception)
            is ApiResponse.Success -> Try.Success(
                ResendOtpResponse(
                    when (result.data.resultCode) {
                        ResendOtpResultCodes.Success -> ResendOtpResultCode.Success
                        ResendOtpResultCodes.RequiresCooldown -> ResendOtpResultCode.RequiresCooldown
                        // A reply with no result code maps to Unknown instead of failing.
                        null -> ResendOtpResultCode.Unknown
                    }
                )
            )
        }
    }

    // Pin and password keep their names; a biometric sign-in is a fingerprint (TouchId).
    private fun toApiCredentialType(type: CredentialType): ApiCredentialType = when (type) {
        CredentialType.Pin -> ApiCredentialType.Pin
        CredentialType.Biometric -> ApiCredentialType.TouchId
        // The local Usl type is sent as the API's Password type.
        CredentialType.Usl -> ApiCredentialType.Password
    }
    /**
     * Checks a reset code for a contact with the server. Success carries the server's password
     * reset token; an error carries a mapped code plus the original exception.
     */
    override suspend fun verifyCode(contact: String, code: String, codeChallenge: String): VerifyCode {
        val request = ValidatePasswordResetRequest(contact, code, codeChallenge)
        val result = api.validatePasswordReset(request)
        return when (result) {
            is ApiResponse.Success -> VerifyCode.Success((result.data as ValidatePasswordResetResponse).passwordResetToken)
            is ApiResponse.Error -> {
                // Only an HttpException has a body to parse; any other failure maps to UNKNOWN.
                // This local code shadows the code parameter.
                val code = if (result.exception is HttpException) {
                    val error: ValidatePasswordResetErrorCodes? = try {
                        val parsedError: ValidatePasswordResetError? =
                            serializer.deserialize(
                                (result.exception as HttpException).body,
                                object : TypeToken<ValidatePasswordResetError?>() {}.type
                            )
                        parsedError?.errorCode
                    } catch (_: Exception) {
                        // A body that cannot be parsed counts as having no error code, so it maps
                        // to UNKNOWN instead of throwing.
                        null
                    }
                    when(error) {
                        // ValidationFailed is the only server code with a local counterpart; every
                        // other code and a null code fall to UNKNOWN.
                        ValidatePasswordResetErrorCodes.ValidationFailed -> PasswordResetValidationErrorCode.VALIDATION_FAILED
                        else -> PasswordResetValidationErrorCode.UNKNOWN
                    }
                } else PasswordResetValidationErrorCode.UNKNOWN
                VerifyCode.Error(code, result.exception)
            }
        }
    }

    /**
     * Asks the server to start a password reset for a contact; success returns the reset
     * confirmation id.
     */
    override suspend fun requestPasswordReset(contact: String): PasswordResetRequestConfirmationId {
        val request = RequestPasswordResetRequest(contact)
        val result = api.requestPasswordReset(request)
        return when (result) {
            is ApiResponse.Success -> PasswordResetRequestConfirmationId.Success((result.data as RequestPasswordResetResponse).resetConfirmationId)
            is ApiResponse.Error -> {
                val code = if (result.exception is HttpException) {
                    val error: RequestPasswordResetErrorCodes? = try {
                        val parsedError: RequestPasswordResetError? =
                            serializer.deserialize(
                                (result.exception as HttpException).body,
                                object : TypeToken<RequestPasswordResetError?>() {}.type
                            )
                        parsedError?.errorCode
                    } catch (_: Exception) {
                        null
                    }
                    when(error) {
                        // InvalidContactFormat is the only server code told apart. Other codes,
                        // null codes and unparseable bodies give UNKNOWN.
                        RequestPasswordResetErrorCodes.InvalidContactFormat -> PasswordResetRequestConfirmationErrorCode.INVALID_CONTACT_FORMAT
                        else -> PasswordResetRequestConfirmationErrorCode.UNKNOWN
                    }
                } else PasswordResetRequestConfirmationErrorCode.UNKNOWN
                PasswordResetRequestConfirmationId.Error(code, result.exception)
            }
        }
    }

    /**
     * Sends the contact and code to the API's cancelPasswordReset call and returns Success, with
     * no data, when that call succeeds.
     */
    override suspend fun validatePasswordResetCode(contact: String, code: String): PasswordResetCancellation {
        val request = CancelPasswordResetRequest(contact, code)
        val result = api.cancelPasswordReset(request)
        return when (result) {
            is ApiResponse.Success -> PasswordResetCancellation.Success
            is ApiResponse.Error -> {
                val error = if (result.exception is HttpException) {
                    val errorCode: CancelPasswordResetErrorCodes? = try {
                        val errorBody: CancelPasswordResetError? =
                            serializer.deserialize(
                                (result.exception as HttpException).body,
                                object : TypeToken<CancelPasswordResetError?>() {}.type
                            )
                        errorBody?.errorCode
                    } catch (_: Exception) {
                        null
                    }
                    // Three server codes map to their own local values; any other code, a null
                    // code or an unparseable body gives UNKNOWN.
                    when (errorCode) {
                        CancelPasswordResetErrorCodes.NoPendingReset -> PasswordResetCancellationError.NO_PENDING_RESET
                        CancelPasswordResetErrorCodes.CancellationNotAllowed -> PasswordResetCancellationError.CANCELLATION_NOT_ALLOWED
                        CancelPasswordResetErrorCodes.InvalidContactFormat -> PasswordResetCancellationError.INVALID_CONTACT_FORMAT
                        else -> PasswordResetCancellationError.UNKNOWN
                    }
                } else PasswordResetCancellationError.UNKNOWN
                PasswordResetCancellation.Error(error, result.exception)
            }
        }
    }

    /**
     * Sets the new password through updatePassword; success carries no data.
     */
    override suspend fun resetPassword(
        contact: String,
        code: String,
        newRawPassword: String
    ): PasswordRequestUpdated {
        // The contact, code and new password are forwarded unchanged; no local check is made
        // here.
        val request = UpdatePasswordRequest(contact, code, newRawPassword)
        val result = api.updatePassword(request)
        return when (result) {
            is ApiResponse.Success -> PasswordRequestUpdated.Success
            is ApiResponse.Error -> {
                val errorCode = if (result.exception is HttpException) {
                    val error: UpdatePasswordErrorCodes? = try {
                        val parsedError: UpdatePasswordError? =
                            serializer.deserialize(
                                (result.exception as HttpException).body,
                                object : TypeToken<UpdatePasswordError?>() {}.type
                            )
                        parsedError?.errorCode
                    } catch (_: Exception) {
                        null
                    }
                    // A rejected password and a missing pending reset get their own codes;
                    // everything else, including an unparseable body, is UNKNOWN.
                    when(error) {
                        UpdatePasswordErrorCodes.PasswordDoesNotMeetRequirements -> PasswordRequestUpdatedErrorCode.PASSWORD_DOES_NOT_MEET_REQUIREMENTS
                        UpdatePasswordErrorCodes.NoPendingReset -> PasswordRequestUpdatedErrorCode.NO_PENDING_RESET
                        else -> PasswordRequestUpdatedErrorCode.UNKNOWN
                    }
                } else PasswordRequestUpdatedErrorCode.UNKNOWN
                PasswordRequestUpdated.Error(errorCode, result.exception)
            }
        }
    }

    /**
     * Queries sign-up access through getSignUp and reports Granted, Denied or Error; it keeps no
     * state and leaves the login session fields as they are.
     */
    override suspend fun logout(): GetSignUpAccess {
        val result = api.getSignUp()
        return when(result) {
            is ApiResponse.Success -> GetSignUpAccess.Granted
            is ApiResponse.Error -> {
                val exception = result.exception
                when {
                    // A 404 counts as Granted, the same as a success, and a 403 as Denied. Any
                    // other status, or a failure that is not an HttpException, becomes Error
                    // carrying the exception.
                    exception is HttpException && exception.statusCode == 404 -> GetSignUpAccess.Granted
                    exception is HttpException && exception.statusCode == 403 -> GetSignUpAccess.Denied
                    else -> GetSignUpAccess.Error(exception)
                }
            }
        }
    }
}
