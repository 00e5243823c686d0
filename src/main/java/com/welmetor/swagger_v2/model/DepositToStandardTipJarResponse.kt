/*
 * Holds the reply to a tip jar deposit, which Gson fills from JSON through the SerializedName
 * keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * All four properties are non-nullable and have no defaults, unlike the request, where message may
 * be left out.
 */
data class DepositToStandardTipJarResponse (
    @SerializedName("savingsTransaction")
    val savingsTransaction: SavingsTransaction,
    @SerializedName("tipJarDeposit")
    val tipJarDeposit: TipJarDeposit,
    @SerializedName("tipJar")
    val tipJar: TipJarMobile,
    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals
    ) {
}
