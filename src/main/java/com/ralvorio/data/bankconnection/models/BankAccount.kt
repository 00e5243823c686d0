/*
 * Holds one bank account. Only id, bankId, name, type and completeness are required; every other
 * field defaults to null, which means it was not supplied.
 */
package com.ralvorio.data.bankconnection.models

import com.ralvorio.core.models.Cents

data class BankAccount(
    val id: String,
    val bankId: String,
    val name: String,
    val type: Type,
    val incomeTypes: List<IncomeType>? = null,
    val accountNumber: String? = null,
    val displayAccountNumber: String? = null,
    val routingNumber: String? = null,
    val balance: Cents? = null,
    val selected: Boolean? = null,
    val completeness: Completeness
) {
    enum class Type {
        Checking,
        Savings,
        Credit,
        Other,
        Unspecified,
        Unknown
    }

    /**
     * Completeness has no default, so each account must state it, possibly as Unknown.
     */
    enum class Completeness {
        Complete,
        AnRequired,
        RnRequired,
        AnRnRequired,
        Unknown
    }
}
