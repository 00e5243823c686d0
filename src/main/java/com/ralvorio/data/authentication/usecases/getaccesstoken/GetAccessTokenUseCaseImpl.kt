/*
 * Records a login attempt, then asks the OIDC repository for a token, passing the default headers
 * as additional parameters. A success yields the token, failures caused by AppAuth authorization
 * errors map to ResultCode values, and other failures are returned as exceptions.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.TokenRequestErrors

internal class GetAccessTokenUseCaseImpl(
    private val oidcRepository: OidcRepository,
    authExMapper: AuthorizationExceptionMapper,
    private val getDefaultHeadersUseCase: GetDefaultHeadersUseCase,
    private val setLoginAttempt: SetLoginAttemptUseCase
) : GetAccessTokenUseCase {

    override suspend operator fun invoke(): GetAccessTokenResult {
        // Runs on every call, before any network work, whatever the outcome.
        setLoginAttempt()

        // Null-valued headers are dropped and the rest are stringified, so a=1, b=null becomes
        // a="1".
        val defaultHeaders = getDefaultHeadersUseCase().filterNotNullValues().mapValues { it.value.toString() }

        return when (val result = oidcRepository.updateAdditionalParameters(defaultHeaders)) {
            is Try.Success -> GetAccessTokenResult.Success(result.value)
            is Try.Failure -> {
                // Only the failure's cause is inspected; a null or non-AppAuth cause falls through
                // to GetAccessTokenResult.Exception.
                val cause = result.exception.cause
                if (cause is AuthorizationException) {
                    // Matched by equality against AppAuth's token-request error constants, so an
                    // invalid_grant response gives RequiresCooldown and any other authorization
                    // error gives Invalid.
                    val resultCode = when (cause) {
                        TokenRequestErrors.INVALID_GRANT -> ResultCode.RequiresCooldown
                        TokenRequestErrors.INVALID_CLIENT -> ResultCode.RequiresOtp
                        TokenRequestErrors.INVALID_REQUEST -> ResultCode.SessionInInvalidState
                        else -> ResultCode.Invalid
                    }
                    GetAccessTokenResult.Failure(resultCode)
                } else {
                    GetAccessTokenResult.Exception(result.exception)
                }
            }
        }
    }
}
