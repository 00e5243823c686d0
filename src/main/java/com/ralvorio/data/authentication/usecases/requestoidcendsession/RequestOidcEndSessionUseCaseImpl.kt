package com.ralvorio.data.authentication.usecases.requestoidcendsession

import androidx.browser.customtabs.h
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.OidLogoutRequest
import com.ralvorio.data.authentication.repos.OidcRepository
import net.openid.appauth.j
import net.openid.appauth.n

class RequestOidcEndSessionUseCaseImpl(private val authService: j, private val oidcRepository: OidcRepository) : RequestOidcEndSessionUseCase {
    override suspend fun invoke(): Try<OidLogoutRequest> {
        // A failed token refresh is passed through unchanged, and no logout request is built from
        // it.
        return when(val tokens = oidcRepository.logout()) {
            is Try.Failure -> tokens
            is Try.Success -> Try.runCatching {
                val request: n = tokens.value
                request.c()
                val logoutRequest = authService.a(request, h().b())
                OidLogoutRequest(logoutRequest)
            }
        }
    }
}
