/*
 * Immutable values the mismatch-bank screen shows: the connected bank name, its last four digits
 * and the manual accounts.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank

import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount

data class MismatchBankViewState(
    val connectedBankName: String,
    val connectedBankLastFour: String,
    val manualAccounts: List<ManualAccount>,
)
