package com.ralvorio.authentication.accountrecovery.util

import com.ralvorio.data.authentication.AuthenticationConstants
import java.net.URI

class AccountRecoveryUrlValidator(private val authenticationConstants: AuthenticationConstants) {
    /**
     * A recovery URL is opened only over https and only on the identity issuer's host.
     */
    fun exec(url: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        val issuerHost = runCatching { URI(authenticationConstants.issuerUrl).host }.getOrNull() ?: return false
        return uri.scheme.equals("https", ignoreCase = true) && uri.host.equals(issuerHost, ignoreCase = true)
    }

    /**
     * The empty companion still lets functions be declared as extensions on
     * AccountRecoveryUrlValidator.Companion.
     */
    companion object
}
