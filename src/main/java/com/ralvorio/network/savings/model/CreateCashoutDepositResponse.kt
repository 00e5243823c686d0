/*
 * Reply to a cashout deposit holding one tip jar and the user's balance totals, both required and
 * private.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateCashoutDepositResponse(
        @SerializedName("tipJar")
        private val tipJar: SavingsTipJarDetails,

        @SerializedName("savingsUserBalanceTotals")
        private val savingsUserBalanceTotals: SavingsUserBalances
)
