/*
 * Immutable bank account record whose ernManagedAcct link is nullable, so readers must handle its
 * absence.
 */
package com.ralvorio.data.earninpayroll.model

data class RalvoRioPayrollBankAccountModel(
    val accountNickname: String,
    val accountNumber: String,
    val accountType: RalvoRioPayrollAccountType,
    val routingNumber: String,
    val ernManagedAcct: RalvoRioPayrollErnManagedAcctModel?
)
