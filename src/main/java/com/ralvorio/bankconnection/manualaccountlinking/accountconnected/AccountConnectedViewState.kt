package com.ralvorio.bankconnection.manualaccountlinking.accountconnected

/**
 * Immutable display data holding the bank name and the account's last four digits.
 */
data class AccountConnectedViewState(
    val connectedBankName: String,
    val connectedBankLastFour: String,
)
