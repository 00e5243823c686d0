/*
 * Turns OidcRepository.hasAccessToken into a token state: true yields Valid, and any other answer
 * yields Empty.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenstate

import com.ralvorio.data.authentication.repos.OidcRepository

class GetAccessTokenStateUseCaseImpl(
    private val oidcRepository: OidcRepository,
    ) : GetAccessTokenStateUseCase {
    override suspend fun invoke(): GetAccessTokenStateResult {
        // Valid means only that a token is present; no expiry is consulted here.
        return when (oidcRepository.hasAccessToken()) {
            true -> GetAccessTokenStateResult.Valid
            else -> GetAccessTokenStateResult.Empty
        }
    }
}
