/*
 * Runs two suspending calls in sequence after an account is closed: an OIDC session check, then a
 * fetch of the post-login status.
 */
package com.ralvorio.settings.closeaccount.usecases

import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.repos.PostLoginRepository

internal class PostAccountClosureAuthCleanupUseCase(
    private val oidcRepository: OidcRepository,
    private val postLoginRepository: PostLoginRepository,
) {
    suspend fun execute() {
        // The calls run strictly in order, so the status fetch starts only after the session check
        // returns, and an exception from the check skips the fetch.
        oidcRepository.checkSession()
        postLoginRepository.fetchPostLoginStatus()
    }
}
