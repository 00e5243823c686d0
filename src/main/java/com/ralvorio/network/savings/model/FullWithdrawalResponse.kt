/*
 * Result of a full withdrawal: the tip jar list, the transactions returned with it, and the user's
 * balance totals.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class FullWithdrawalResponse(
    @SerializedName("tipJars") val tipJars:List<SavingsTipJarDetails>,
    @SerializedName("savingsTransactions") val savingsTransactions: List<SavingsTransaction>,
    @SerializedName("savingsUserBalanceTotals") val savingsUserBalanceTotals:SavingsUserBalances
)
