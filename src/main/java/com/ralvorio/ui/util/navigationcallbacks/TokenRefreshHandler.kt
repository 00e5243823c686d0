/*
 * Exposes a screen's TokenExpirationUseCase and its login launcher.
 */
package com.ralvorio.ui.util.navigationcallbacks

interface TokenRefreshHandler {
    val tokenExpirationUseCase: TokenExpirationUseCase
}
