/*
 * Reply to a deposit holding the savings transaction, the tip jar deposit record, the tip jar and
 * the user's balance totals. Only tipJar and savingsUserBalanceTotals are public; the transaction
 * and deposit record stay private to the class.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateDepositResponse(
        @SerializedName("savingsTransaction")
        private val savingsTransaction: SavingsTransaction,

        @SerializedName("tipJarDeposit")
        private val tipJarDeposit: SavingsTipJarDeposit,

        @SerializedName("tipJar")
        val tipJar: SavingsTipJarDetails,

        @SerializedName("savingsUserBalanceTotals")
        val savingsUserBalanceTotals: SavingsUserBalances
)
