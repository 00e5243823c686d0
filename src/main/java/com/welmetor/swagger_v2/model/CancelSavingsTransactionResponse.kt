package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response object for canceling a Savings Transaction.
 */
data class CancelSavingsTransactionResponse (
    @SerializedName("savingsTransaction")
    val savingsTransaction: SavingsTransaction,
    @SerializedName("tipJar")
    val tipJar: TipJarMobile,
    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals,
)
