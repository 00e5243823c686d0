/*
 * Response to a withdrawal that bundles the transaction, its funds-transfer details, the tip jar
 * and the user's balance totals.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a field absent from the JSON still arrives as null.
 */
data class WithdrawalResponse(
        @SerializedName("savingsTransaction")
        val savingsTransaction: SavingsTransaction,
        @SerializedName("savingsTransactionFundsTransfer")
        val savingsTransactionFundsTransfer: SavingsTransactionFundsTransferDetails,
        @SerializedName("tipJar")
        val tipJar: SavingsTipJarDetails,
        @SerializedName("savingsUserBalanceTotals")
        val savingsUserBalanceTotals: SavingsUserBalances
)
