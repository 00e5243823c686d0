/*
 * The two one-shot navigation events the account-connected screen can emit.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected.models

internal sealed interface AccountConnectedEvent {
    data object OnBack : AccountConnectedEvent

    data object GoToConnectBank : AccountConnectedEvent
}
