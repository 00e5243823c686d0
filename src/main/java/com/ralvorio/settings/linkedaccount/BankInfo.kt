/*
 * Groups a bank connection's names, ids, status and its network-layer BankAccount records;
 * internal limits it to this module.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.network.nativeapi.model.BankAccount

internal data class BankInfo(
    val bankName: String,
    val bankId: String,
    val connectionId: String,
    val bankAccounts: List<BankAccount>,
    val connectionStatus: LinkedAccountBankStatus,
)
