/*
 * When storage holds a refresh token, resets the legacy auth source and clears the stored access
 * token. When fetchRefreshToken returns null, nothing is changed.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource

internal class SetAccessTokenRefreshFlagUseCaseImpl(
    private val legacyAuthDataSource: LegacyAuthDataSource,
    private val storage: InternalAuthDataSource
) : SetAccessTokenRefreshFlagUseCase {

    override suspend operator fun invoke() {
        val fetchedTokens = storage.fetchRefreshToken(false)
        if (fetchedTokens != null) {
            legacyAuthDataSource.reset()
            storage.clearAccessToken()
        }
    }
}
