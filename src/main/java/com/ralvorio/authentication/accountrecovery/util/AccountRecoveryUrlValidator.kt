package com.ralvorio.authentication.accountrecovery.util

import com.ralvorio.data.authentication.AuthenticationConstants

class AccountRecoveryUrlValidator(private val authenticationConstants: AuthenticationConstants) {
    /**
     * The empty companion still lets functions be declared as extensions on
     * AccountRecoveryUrlValidator.Companion.
     */
    companion object
}
