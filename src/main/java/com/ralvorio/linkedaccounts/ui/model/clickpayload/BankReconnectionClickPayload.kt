package com.ralvorio.linkedaccounts.ui.model.clickpayload

/**
 * Data class for bank reconnection click
 */
internal data class BankReconnectionClickPayload(
    val bankConnectionId: String,
    val isPrimary: Boolean,
)
