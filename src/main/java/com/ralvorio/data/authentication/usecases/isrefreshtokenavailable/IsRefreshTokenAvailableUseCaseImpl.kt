/*
 * Returns the repository's getUserInfo result unchanged as the availability answer, adding no
 * checks of its own.
 */
package com.ralvorio.data.authentication.usecases.isrefreshtokenavailable

import com.ralvorio.data.authentication.repos.OidcRepository

internal class IsRefreshTokenAvailableUseCaseImpl(
    private val repo: OidcRepository
    ): IsRefreshTokenAvailableUseCase {

    override suspend fun isAvailable() = repo.getUserInfo()
}
