/*
 * Models the three outcomes of a login: success with an access token, its expiry and optional
 * legacy user data; a one-time password demand wrapped in an HttpException; or failure with its
 * result code.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import java.time.LocalDateTime

sealed class LoginResult {
    data class Success(
        val accessToken: String,
        val expiresAt: LocalDateTime,
        val legacyResponse: AuthenticationV3ResponseMessage?
    ) : LoginResult()

    data class OtpRequired(val httpException: HttpException) : LoginResult()
    data class Unsuccessful(val resultCode: ResultCode) : LoginResult()
}
