package com.ralvorio.data.authentication

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

/**
 * The recovery redirect uses its own scheme, so its callback arrives separately from the login
 * callback.
 */
class AuthenticationConstantsImpl : AuthenticationConstants {
    // A non-blank preference "issuer_endpoint" wins (the identity provider of a test environment, or the
    // stand-in on this machine), as EndpointHandler's preferences do for the services' base URLs.
    override val issuerUrl: String by lazy {
        SharedPrefsRepositories.getInstance().getString("issuer_endpoint")?.takeIf { it.isNotBlank() }
            ?: "https://idp.example/realms/local"
    }
    override val redirectUri: String = "com.landemex:/oauth2redirect"
    override val recoverAccountRedirectUri: String = "com.landemex.recover:/recoveraccount"

    override val clientId: String = "CLIENT_SECRET_PLACEHOLDER"
    override val scope: String = "openid"

    companion object

}
