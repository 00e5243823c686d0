/*
 * Declares the client id, redirect URIs, issuer URL and scope used for authentication.
 */
package com.ralvorio.data.authentication

interface AuthenticationConstants {
    val clientId: String
    val redirectUri: String
    val recoverAccountRedirectUri: String
    val issuerUrl: String
    val scope: String
}
