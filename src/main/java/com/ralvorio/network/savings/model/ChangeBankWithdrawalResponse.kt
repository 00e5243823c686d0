/*
 * Reply to a bank withdrawal change, returning a list of tip jars and the user's balance totals,
 * both required.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class ChangeBankWithdrawalResponse(
        @SerializedName("tipJars")
        private val tipJars: List<SavingsTipJarDetails>,

        @SerializedName("savingsUserBalanceTotals")
        private val savingsUserBalanceTotals: SavingsUserBalances
)
