/*
 * Gets an access token by calling the repository's additional-parameter update with an empty map
 * and turning its Try outcome into a GetAccessTokenResult. Failures caused by an
 * AuthorizationException go through the mapper, and any other failure is wrapped as is.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource

import net.openid.appauth.AuthorizationException

class GetAccessTokenUseCaseV5(
    private val repo: OidcRepository,
    private val legacyAuthDataSource: LegacyAuthDataSource,
    private val authExMapper: AuthorizationExceptionMapper
) : GetAccessTokenUseCase {
    override suspend fun invoke(): GetAccessTokenResult = fetchAccessToken()

    private suspend fun fetchAccessToken(): GetAccessTokenResult {
        val result = when (val result = repo.updateAdditionalParameters(emptyMap())) {
            is Try.Success -> GetAccessTokenResult.Success(result.value)
            is Try.Failure -> {
                // Only the cause is checked, so an AuthorizationException that is the failure
                // itself, rather than its cause, ends up in the Exception branch.
                when (val authEx = result.exception.cause) {
                    is AuthorizationException -> {
                        GetAccessTokenResult.Failure(authExMapper.fromException(authEx))
                    }

                    else -> {
                        GetAccessTokenResult.Exception(result.exception)
                    }
                }
            }
        }
        // The legacy store gets an empty token whenever no token was obtained
        legacyAuthDataSource.setAccessToken((result as? GetAccessTokenResult.Success)?.accessToken ?: "")
        // The legacy store is written before the return on every path, so it is updated whatever
        // the result.
        return result
    }
}
