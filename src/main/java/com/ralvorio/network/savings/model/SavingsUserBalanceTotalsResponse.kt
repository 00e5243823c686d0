/*
 * Wraps the savingsUserBalanceTotals object of a response, which is null when that key is absent.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class SavingsUserBalanceTotalsResponse(
    @SerializedName(value = "savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalances? = null
)
