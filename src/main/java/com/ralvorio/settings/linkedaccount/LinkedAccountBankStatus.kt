/*
 * Bank connection states that GetLinkedAccountUseCase derives from each connection's status.
 */
package com.ralvorio.settings.linkedaccount

internal enum class LinkedAccountBankStatus {
    CONNECTED,
    DELETED,
    ERROR
}
