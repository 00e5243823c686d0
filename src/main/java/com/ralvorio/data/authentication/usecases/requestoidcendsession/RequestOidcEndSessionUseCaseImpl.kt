/*
 * Turns the repository's logout result into an intent that ends the OIDC session in the browser. A
 * failure from oidcRepository.logout() is returned as is, and a success is wrapped into an
 * OidLogoutRequest.
 */
package com.ralvorio.data.authentication.usecases.requestoidcendsession

import androidx.browser.customtabs.CustomTabsIntent
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.models.OidLogoutRequest
import com.ralvorio.data.authentication.repos.OidcRepository
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest

class RequestOidcEndSessionUseCaseImpl(private val authService: AuthorizationService, private val oidcRepository: OidcRepository) : RequestOidcEndSessionUseCase {
    override suspend fun invoke(): Try<OidLogoutRequest> {
        return when(val tokens = oidcRepository.logout()) {
            is Try.Failure -> tokens
            is Try.Success -> Try {
                val request: EndSessionRequest = tokens.value
                // AppAuth builds the end-session intent, and the default Custom Tabs intent
                // controls how the browser page is shown.
                val logoutRequest = authService.getEndSessionRequestIntent(request, CustomTabsIntent.Builder().build())
                OidLogoutRequest(logoutRequest)
            }
        }
    }
}
