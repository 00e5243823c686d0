/*
 * Gson-mapped withdrawal result bundling four non-nullable objects: the savings transaction, its
 * funds transfer, the tip jar, and the user's savings balance totals.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class WithdrawalFromStandardTipJarResponse(
    @SerializedName("savingsTransaction")
    val savingsTransaction: SavingsTransaction,
    @SerializedName("savingsTransactionFundsTransfer")
    val savingsTransactionFundsTransfer: SavingsTransactionFundsTransfer,
    @SerializedName("tipJar")
    val tipJar: TipJarMobile,
    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals
)
