/*
 * Holds authentication constants internally; the empty companion can take companion extension
 * functions.
 */
package com.ralvorio.authentication.accountrecovery.util

import com.ralvorio.data.authentication.AuthenticationConstants

class AccountRecoveryUrlUtils(internal val authenticationConstants: AuthenticationConstants) {
    companion object
}
