package com.ralvorio.data.authentication

/**
 * The recovery redirect uses its own scheme, so its callback arrives separately from the login
 * callback.
 */
class AuthenticationConstantsImpl : AuthenticationConstants {
    override val issuerUrl: String = "https://idp.example/realms/local"
    override val redirectUri: String = "com.landemex:/oauth2redirect"
    override val recoverAccountRedirectUri: String = "com.landemex.recover:/recoveraccount"

    override val clientId: String = "CLIENT_SECRET_PLACEHOLDER"
    override val scope: String = "openid"

    companion object

}
