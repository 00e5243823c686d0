/*
 * Logs in through the AAA repository and maps its response to a LoginResult, storing the access
 * token in the legacy source and fetching legacy user data on success.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.authentication.models.LoginRequest
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource

class LoginUseCaseImpl(
    private val legacyAuthDataSource: LegacyAuthDataSource,
    private val repo: AaaRepository
) : LoginUseCase {

    override suspend fun invoke(params: LoginParams): Try<LoginResult> {
        // Only contact, credential and credential type come from params; the fourth argument is
        // passed as null.
        val loginRequest = LoginRequest(
            contact = params.contact,
            credential = params.credential,
            credentialType = params.credentialType,
            null
        )

        return repo
            .login(loginRequest)
            .map {
                val resultCode = it.resultCode
                val accessToken = it.accessToken
                val expiresAt = it.expiresAt

                // All three conditions must hold for Success; a Success code that lacks a token or
                // an expiry falls through to Unsuccessful(ResultCode.Success).
                if (resultCode == ResultCode.Success && accessToken != null && expiresAt != null) {
                    // The token is handed to the legacy source before user data is requested from
                    // it.
                    legacyAuthDataSource.setAccessToken(accessToken)

                    // getOrNull keeps a failed user-data lookup from failing the login, and
                    // Success then carries a null legacyResponse.
                    val legacyResponse =
                        legacyAuthDataSource.getAuthenticatedUserData().getOrNull()

                    LoginResult.Success(
                        accessToken = accessToken,
                        expiresAt = expiresAt,
                        legacyResponse = legacyResponse
                    )
                } else if (resultCode == ResultCode.RequiresOtp) {
                    // The exception is built here from a fixed status code, not taken from the
                    // server's reply.
                    LoginResult.OtpRequired(
                        httpException = HttpException(417)
                    )
                } else {
                    LoginResult.Unsuccessful(resultCode)
                }
            }
    }

    companion object
}
