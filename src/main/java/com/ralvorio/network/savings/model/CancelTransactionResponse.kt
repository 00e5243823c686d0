/*
 * Reply to cancelling a savings transaction, carrying the transaction, one tip jar and the user's
 * balance totals. All three fields are private, non-null and have no defaults.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CancelTransactionResponse(
        @SerializedName("savingsTransaction")
        private val savingsTransaction: SavingsTransaction,
        @SerializedName("tipJar")
        private val tipJar: SavingsTipJarDetails,
        @SerializedName("savingsUserBalanceTotals")
        private val savingsUserBalanceTotals: SavingsUserBalances
)
