/*
 * Declares the two events of the reconnect-bank flow: going back or going to connect a bank.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.models

internal sealed interface ReconnectBankEvent {
    data object OnBack : ReconnectBankEvent
    data object GoToConnectBank : ReconnectBankEvent
}
