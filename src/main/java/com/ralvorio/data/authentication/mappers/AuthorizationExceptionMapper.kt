/*
 * Translates an AppAuth token-request error into the app's ResultCode.
 */
package com.ralvorio.data.authentication.mappers

import com.ralvorio.data.authentication.models.ResultCode
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.TokenRequestErrors

/**
 * Maps a token request's authorization error to a result code, as GetAccessTokenUseCaseImpl does.
 */
class AuthorizationExceptionMapper {
    /**
     * The when compares with equals, which for AuthorizationException matches on error type and
     * code. So an exception built from a server response still matches its TokenRequestErrors
     * constant. Any other error yields Invalid.
     */
    fun fromException(exception: AuthorizationException): ResultCode =
        when (exception) {
            TokenRequestErrors.INVALID_GRANT -> ResultCode.RequiresCooldown
            TokenRequestErrors.INVALID_CLIENT -> ResultCode.RequiresOtp
            TokenRequestErrors.INVALID_REQUEST -> ResultCode.SessionInInvalidState
            else -> ResultCode.Invalid
        }
}
