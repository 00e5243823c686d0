/*
 * Models the reply to cancelling a funds transfer: the transfer details, a list of tip jars and
 * the user's balance totals. Every field defaults to null, so any key missing from the JSON leaves
 * that field null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CancelFundsTransferResponse(
        @SerializedName("savingsTransactionFundsTransfer")
        val savingsTransactionFundsTransfer: SavingsTransactionFundsTransferDetails? = null,
        @SerializedName("tipJars")
        val tipJars: List<SavingsTipJarDetails>? = null,
        @SerializedName("savingsUserBalanceTotals")
        val savingsUserBalanceTotals: SavingsUserBalances? = null
)
