/*
 * Gson-mapped payload joining tip jars, savings transactions and balance totals; all three
 * properties are non-null and have no default values.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FullWithdrawalResponse(
    @SerializedName("tipJars")
    val tipJars: List<TipJarMobile>,

    @SerializedName("savingsTransactions")
    val savingsTransactions: List<SavingsTransaction>,

    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals
)
