/*
 * Sealed hierarchy of the actions the account recovery flow can emit: nothing, opening a web view,
 * support, exiting, or completion with a code.
 */
package com.ralvorio.authentication.accountrecovery.state

import android.os.Bundle

internal sealed class AccountRecoveryEvent {
    data object None: AccountRecoveryEvent()
    /**
     * Headers travel as an Android Bundle together with the URL to load.
     */
    data class LaunchAccountRecoveryWebView(val url: String, val headers: Bundle): AccountRecoveryEvent()
    data object LaunchSupport: AccountRecoveryEvent()
    data object ExitFlow: AccountRecoveryEvent()
    data class OnRecoveryCompleted(val authorizationCode: String): AccountRecoveryEvent()
}
